/*
 * Holds the withdraw form's views. One radio group picks the bank or UPI mode, and
 * WithdrawClickListener reads the inputs to build the request. Each mode has its own section of
 * inputs, and the amount input is shared by both.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the withdraw layout. The bank details section holds account number, IFSC and holder
 * name; the other (UPI) section holds the UPI id.
 */
public final class WithdrawBinding {
    public final ScrollView root;
    public final LinearLayout bankDetailsLayout;
    public final LinearLayout otherDetailsLayout;
    public final MaterialButton submitButton;
    /**
     * WithdrawClickListener sends secondInput in both modes, firstInput, thirdInput and
     * fourthInput only in bank mode, and fifthInput only in UPI mode.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final ProgressBar progressBar;
    public final RadioButton firstOption;
    public final RadioGroup optionGroup;
    public final TextView balanceText;

    /**
     * otherDetailsLayout is not a parameter but is looked up from root. root must therefore be
     * non-null and already inflated, and if it holds no view with that id, the field is null.
     */
    public WithdrawBinding(ScrollView root, LinearLayout bankDetailsLayout, MaterialButton submitButton,
            EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput,
            ProgressBar progressBar, RadioButton firstOption, RadioGroup optionGroup, TextView balanceText) {
        this.root = root;
        this.bankDetailsLayout = bankDetailsLayout;
        this.otherDetailsLayout = root.findViewById(com.alberex.app.R.id.upiLayout);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.progressBar = progressBar;
        this.firstOption = firstOption;
        this.optionGroup = optionGroup;
        this.balanceText = balanceText;
    }
}
