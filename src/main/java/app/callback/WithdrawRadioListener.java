/*
 * Reacts to a change in the withdrawal method radio group by showing the bank details layout when
 * the bank option is checked, and the other details layout otherwise. The activity's binding must
 * be set before any change, or an uninitialized-property exception is thrown.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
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
        // Exactly one of the two layouts is visible and the other gone, so checking the
        // bank option swaps them.
        boolean bankSelected = checkedId == R.id.rbBank;
        WithdrawBinding withdrawBinding = withdrawActivity.binding;
        if (withdrawBinding != null) {
            // Starts as GONE and becomes VISIBLE only when bank is not selected, giving the
            // opposite of the bank layout's visibility.
            int visibility = View.GONE;
            withdrawBinding.bankDetailsLayout.setVisibility(bankSelected ? View.VISIBLE : View.GONE);
            WithdrawBinding withdrawBinding2 = withdrawActivity.binding;
            if (withdrawBinding2 != null) {
                if (!bankSelected) {
                    visibility = View.VISIBLE;
                }
                withdrawBinding2.otherDetailsLayout.setVisibility(visibility);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
