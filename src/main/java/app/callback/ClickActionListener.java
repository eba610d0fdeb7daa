/*
 * Implements four click actions on different targets, chosen by an action code. The target object
 * and its argument arrive untyped and are cast in onClick. Code 0 fills the add-point amount field
 * with a preset value, codes 1 and 2 forward an item to an adapter's callback, and any other code
 * switches the main screen's selected market and refreshes it. The constructor does not check that
 * target and argument match the action, so a mismatch fails with a cast error on click.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import binding.AddPointBinding;

import com.alberex.app.model.DashboardGame;
import com.alberex.app.ui.AddPointActivity;
import com.alberex.app.ui.MainScreenActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    public final int action;
    /**
     * Holds the preset amount string, the game, the option or the market key, depending on the
     * action.
     */
    public final Object argument;

    public ClickActionListener(Object obj, int i, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddPointActivity addPointActivity = (AddPointActivity) this.target;
                Intrinsics.checkNotNullParameter(addPointActivity, "this$0");
                String str = (String) this.argument;
                Intrinsics.checkNotNullParameter(str, "$value");
                AddPointBinding addPointBinding = addPointActivity.binding;
                if (addPointBinding != null) {
                    // Replaces whatever amount was typed with the preset; for example, a preset of
                    // "1000" puts "1000" in the field.
                    addPointBinding.amountInput.setText(str);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                GameListAdapter gameAdapter = (GameListAdapter) this.target;
                Intrinsics.checkNotNullParameter(gameAdapter, "this$0");
                DashboardGame dashboardGame = (DashboardGame) this.argument;
                Intrinsics.checkNotNullParameter(dashboardGame, "$game");
                gameAdapter.onBidClick.invoke(dashboardGame);
                return;
            case 2:
                GuideAdapter guideAdapter = (GuideAdapter) this.target;
                Intrinsics.checkNotNullParameter(guideAdapter, "this$0");
                GameOption gameOption = (GameOption) this.argument;
                Intrinsics.checkNotNullParameter(gameOption, "$item");
                guideAdapter.onOptionClick.invoke(gameOption);
                return;
            default:
                MainScreenActivity mainScreenActivity = (MainScreenActivity) this.target;
                Intrinsics.checkNotNullParameter(mainScreenActivity, "this$0");
                String str2 = (String) this.argument;
                Intrinsics.checkNotNullParameter(str2, "$modeKey");
                // The market is stored first so that the highlight and the dashboard refresh both
                // see the new key.
                mainScreenActivity.selectedMarket = str2;
                mainScreenActivity.highlightSelectedMarket();
                mainScreenActivity.refreshDashboard();
                return;
        }
    }
}
