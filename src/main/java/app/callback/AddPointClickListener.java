/*
 * Handles three kinds of click on the add-point screen, chosen by the mode fixed at construction:
 * 0 closes the screen, 1 opens the withdrawal screen, and any other mode checks the typed amount.
 * A valid amount opens the payment screen with that amount; an invalid one shows a toast. The
 * activity's binding must be set before a click in the default mode, or an uninitialized-property
 * exception is thrown.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import binding.AddPointBinding;

import com.alberex.app.ui.AddPointActivity;
import com.alberex.app.ui.WallexoPaymentActivity;
import com.alberex.app.ui.WithdrawActivity;

public final class AddPointClickListener implements View.OnClickListener {
    public final AddPointActivity activity;
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the amount-check path.
     */
    public final int mode;

    public AddPointClickListener(AddPointActivity addPointActivity, int mode) {
        this.mode = mode;
        this.activity = addPointActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, WithdrawActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AddPointBinding addPointBinding = this.activity.binding;
                Integer amount = null;
                if (addPointBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = addPointBinding.amountInput.getText();
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        String obj2 = StringsKt.trim(obj).toString();
                        if (obj2 != null) {
                            // toIntOrNull yields null for text that is empty, non-numeric or
                            // outside int range, so "" or "12a" reach the toast below.
                            amount = StringsKt.toIntOrNull(obj2);
                        }
                    }
                }
                // Example: "  750 " trims to 750, which passes and is sent on as the string extra
                // "amount"; "499" fails and shows the toast.
                if (amount != null && amount.intValue() >= 500) {
                    Intent intent = new Intent(this.activity, WallexoPaymentActivity.class);
                    intent.putExtra("amount", amount.toString());
                    this.activity.startActivity(intent);
                } else {
                    Toast.makeText(this.activity, "Minimum deposit amount is ₹500", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
