package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RadioGroup;

import databinding.WithdrawBinding;

import com.alberex.app.R;
import com.alberex.app.ui.WithdrawActivity;

public final class WithdrawRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final WithdrawActivity activity;

    public WithdrawRadioListener(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        WithdrawActivity withdrawActivity = this.activity;
        Intrinsics.checkNotNullParameter(withdrawActivity, "this$0");
        // Exactly one of the two layouts is visible (0) and the other gone (8), so checking the
        // bank option swaps them.
        boolean bankSelected = checkedId == R.id.rbBank;
        WithdrawBinding withdrawBinding = withdrawActivity.binding;
        if (withdrawBinding != null) {
            int visibility = 8;
            withdrawBinding.bankDetailsLayout.setVisibility(bankSelected ? 0 : 8);
            WithdrawBinding withdrawBinding2 = withdrawActivity.binding;
            if (withdrawBinding2 != null) {
                if (!bankSelected) {
                    visibility = 0;
                }
                withdrawBinding2.otherDetailsLayout.setVisibility(visibility);
                return;
            }
            // A missing binding ends the handler with an exception. If only the second read fails,
            // the bank layout has already been changed.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
