/*
 * Holds the bid entry form's views as given by the caller. BidSubmitCallback reaches into this
 * binding through the activity, hiding progressBar and enabling btnPlaceBid again when a batch
 * stops, so those two fields must be the views that the form toggles while sending.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Views of the bid entry layout. */
public final class BidBinding {
    public final RelativeLayout root;
    public final LinearLayout llBidItems;
    public final MaterialButton btnAddBid;
    public final TextView btnBack;
    public final MaterialButton btnOption;
    /**
     * This button is re-enabled by BidSubmitCallback when a bid fails or the network errors out.
     */
    public final MaterialButton btnPlaceBid;
    public final EditText etAmount;
    public final EditText etClosePanna;
    public final EditText etDate;
    public final EditText etDigits;
    /**
     * BidSubmitCallback sets this to GONE on any failure. An accepted bid leaves it alone and
     * moves on to the next index.
     */
    public final ProgressBar progressBar;
    public final RelativeLayout layoutSangamPanna;
    public final Spinner spSession;
    public final TextView tvBidLimits;
    public final TextView tvDigitLabel;
    public final TextView tvGameHeader;
    public final TextView tvLastTime;
    public final TextView tvTotalAmount;
    public final TextView tvTotalBids;

    /**
     * Storage is positional, and several arguments share a type: four EditTexts, seven TextViews,
     * three MaterialButtons and two RelativeLayouts (root and layoutSangamPanna). A swapped pair
     * still compiles and binds the wrong view.
     */
    public BidBinding(RelativeLayout root, LinearLayout llBidItems, MaterialButton btnAddBid, TextView btnBack,
            MaterialButton btnOption, MaterialButton btnPlaceBid, EditText etAmount, EditText etClosePanna,
            EditText etDate, EditText etDigits, ProgressBar progressBar, RelativeLayout layoutSangamPanna,
            Spinner spSession, TextView tvBidLimits, TextView tvDigitLabel, TextView tvGameHeader,
            TextView tvLastTime, TextView tvTotalAmount, TextView tvTotalBids) {
        this.root = root;
        this.llBidItems = llBidItems;
        this.btnAddBid = btnAddBid;
        this.btnBack = btnBack;
        this.btnOption = btnOption;
        this.btnPlaceBid = btnPlaceBid;
        this.etAmount = etAmount;
        this.etClosePanna = etClosePanna;
        this.etDate = etDate;
        this.etDigits = etDigits;
        this.progressBar = progressBar;
        this.layoutSangamPanna = layoutSangamPanna;
        this.spSession = spSession;
        this.tvBidLimits = tvBidLimits;
        this.tvDigitLabel = tvDigitLabel;
        this.tvGameHeader = tvGameHeader;
        this.tvLastTime = tvLastTime;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalBids = tvTotalBids;
    }
}
