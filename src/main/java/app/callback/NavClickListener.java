/*
 * Handles clicks on the main screen's shortcut views. One class serves many views, and the action
 * number given at construction picks what onClick does. Every branch works on the stored
 * MainScreenActivity: it opens the drawer, starts another screen, opens a history list, or changes
 * the market filter and reloads.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.BidBinding;

import com.alberex.app.ui.AddPointActivity;
import com.alberex.app.ui.InfoActivity;
import com.alberex.app.ui.MainScreenActivity;
import com.alberex.app.ui.WithdrawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int action; // 0 open drawer, 1 withdraw, 2 support, 3 bid history, 4 wallet statement, 5 add points, 6 rates, 7 all markets, 8 Starline, 9 Galidisswar, other add points
    public final MainScreenActivity activity;

    public NavClickListener(MainScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainScreenActivity act = activity;
        // Each case checks that the activity is non-null before using it, so a null activity
        // throws on the first click.
        switch (action) {
            case 0: // open drawer
                Intrinsics.checkNotNullParameter(act, "this$0");
                // binding must have been assigned before the click, or this throws
                // UninitializedPropertyAccessException.
                BidBinding binding = act.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DrawerLayout drawer = (DrawerLayout) binding.drawerLayout;
                // The layout must have a drawer at the start edge, or openDrawer throws.
                drawer.openDrawer(GravityCompat.START);
                return;
            case 1: // withdraw
                Intrinsics.checkNotNullParameter(act, "this$0");
                // Started with no extras, as the drawer's withdraw item also does.
                act.startActivity(new Intent(act, WithdrawActivity.class));
                return;
            case 2: // support
                Intrinsics.checkNotNullParameter(act, "this$0");
                // Same screen and "section" extra as the drawer's Support item.
                act.startActivity(new Intent(act, InfoActivity.class).putExtra("section", "support"));
                return;
            case 3: // bid history
                Intrinsics.checkNotNullParameter(act, "this$0");
                // Uses the same arguments as the drawer's Bid History item, so both lead to the
                // same list.
                act.openHistory("Bid History", "bid");
                return;
            case 4: // wallet statement
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.openHistory("Wallet Statement", "wallet");
                return;
            case 5: // add points
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.startActivity(new Intent(act, AddPointActivity.class));
                return;
            case 6: // rates
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.startActivity(new Intent(act, InfoActivity.class).putExtra("section", "rates"));
                return;
            case 7: // all markets
                Intrinsics.checkNotNullParameter(act, "this$0");
                // The three market actions share these steps: set selectedMarket, refresh the
                // highlight, then reload; an empty string means no filter.
                act.selectedMarket = "";
                act.highlightSelectedMarket();
                act.refreshDashboard();
                return;
            case 8: // starline
                Intrinsics.checkNotNullParameter(act, "this$0");
                // The market name is stored exactly as written here, so action 8 sets "Starline"
                // and action 9 sets "Galidisswar".
                act.selectedMarket = "Starline";
                act.highlightSelectedMarket();
                act.refreshDashboard();
                return;
            case 9: // galidisswar
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.selectedMarket = "Galidisswar";
                act.highlightSelectedMarket();
                act.refreshDashboard();
                return;
            default: // add points
                // Any number outside 0–9, such as -1 or 10, acts like 5 and opens
                // AddPointActivity.
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.startActivity(new Intent(act, AddPointActivity.class));
                return;
        }
    }
}
