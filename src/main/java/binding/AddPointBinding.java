/*
 * Holds the add points screen's views as given by the caller: navigation and submit controls, six
 * fixed-amount labels, the amount input, and the wallet and username texts.
 */
package binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Views of the add points layout. */
public final class AddPointBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final TextView confirmButton;
    public final MaterialButton submitButton;
    public final TextView text1000;
    public final TextView text10000;
    public final TextView text2000;
    public final TextView text3000;
    public final TextView text500;
    public final TextView text5000;
    public final EditText amountInput;
    public final TextView walletText;
    public final TextView usernameLabel;
    public final TextView usernameText;

    /**
     * The six amount labels are taken in string order (1000, 10000, 2000, 3000, 500, 5000), not
     * numeric order. A caller passing them smallest first would bind each label to the wrong
     * field, and the compiler cannot catch this because all six are TextViews.
     */
    public AddPointBinding(LinearLayout root, TextView backButton, TextView confirmButton, MaterialButton submitButton,
            TextView text1000, TextView text10000, TextView text2000, TextView text3000, TextView text500,
            TextView text5000, EditText amountInput, TextView walletText, TextView usernameLabel, TextView usernameText) {
        this.root = root;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.submitButton = submitButton;
        this.text1000 = text1000;
        this.text10000 = text10000;
        this.text2000 = text2000;
        this.text3000 = text3000;
        this.text500 = text500;
        this.text5000 = text5000;
        this.amountInput = amountInput;
        this.walletText = walletText;
        this.usernameLabel = usernameLabel;
        this.usernameText = usernameText;
    }
}
