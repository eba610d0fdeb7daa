/*
 * Keeps the views of one market list row, passed in by the caller, so row code can fill the name,
 * result, status and open and close times and attach a click to btnBid without repeated lookups.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of the market row layout. */
public final class GameItemBinding {
    public final LinearLayout root;
    public final LinearLayout btnBid;
    public final LinearLayout cardMarket;
    public final TextView tvGameName;
    public final TextView tvGameResult;
    public final TextView tvMarketStatus;
    public final TextView tvOpenTime;
    public final TextView tvCloseTime;

    /**
     * Storage is positional, and five arguments are TextViews, so the argument order must match
     * the field order.
     */
    public GameItemBinding(LinearLayout root, LinearLayout btnBid, LinearLayout cardMarket, TextView tvGameName,
            TextView tvGameResult, TextView tvMarketStatus, TextView tvOpenTime, TextView tvCloseTime) {
        this.root = root;
        this.btnBid = btnBid;
        this.cardMarket = cardMarket;
        this.tvGameName = tvGameName;
        this.tvGameResult = tvGameResult;
        this.tvMarketStatus = tvMarketStatus;
        this.tvOpenTime = tvOpenTime;
        this.tvCloseTime = tvCloseTime;
    }
}
