/*
 * Handles the withdraw form's submit. It reads the checked radio to pick bank or UPI mode, builds
 * a request from the token and username in the stored session plus that mode's inputs, turns the
 * loading state on and enqueues the withdraw call. The answer arrives later on the main looper in
 * CallbackDispatcher, built with the same activity.
 */
package listener;

import android.view.View;
import android.widget.EditText;

import app.callback.CallbackDispatcher;
import app.util.compat.TaggedHolder;

import com.alberex.app.R;
import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.WallexoWithdrawRequest;
import com.alberex.app.ui.WithdrawActivity;

import databinding.WithdrawBinding;

/**
 * Submit of the withdraw form (kind 4 of the merged click listener): sends the amount with the
 * chosen mode's details; CallbackDispatcher kind 2 handles the answer.
 */
public final class WithdrawClickListener implements View.OnClickListener {
    public final int kind;
    public final WithdrawActivity activity;

    public WithdrawClickListener(int kind, WithdrawActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * A null text reads as "", and surrounding spaces are trimmed, so " 500 " is sent as "500".
     */
    private static String text(EditText field) {
        return field.getText() != null ? field.getText().toString().trim() : "";
    }

    @Override
    public void onClick(View view) {
        WithdrawBinding b = activity.binding;
        TaggedHolder prefs = activity.prefs;
        // getCheckedRadioButtonId returns -1 when nothing is checked, so no selection, or any
        // button other than rbBank, takes the UPI branch.
        boolean bank = b.optionGroup.getCheckedRadioButtonId() == R.id.rbBank;
        // The unused mode's fields are sent as empty strings rather than left out, so both request
        // shapes carry the same set of fields.
        WallexoWithdrawRequest request = bank
                ? new WallexoWithdrawRequest(prefs.getToken(), prefs.getUsername(), "YOUR_APP_ID", text(b.secondInput),
                        "bank", text(b.firstInput), text(b.thirdInput), text(b.fourthInput), "")
                : new WallexoWithdrawRequest(prefs.getToken(), prefs.getUsername(), "YOUR_APP_ID", text(b.secondInput),
                        "upi", "", "", "", text(b.fifthInput));
        // Loading is turned on before the call is queued, so it is already showing when the answer
        // is handled.
        activity.setLoading(true);
        RetrofitClient.INSTANCE.getApi().withdraw(request).enqueue(new CallbackDispatcher(2, activity));
    }
}
