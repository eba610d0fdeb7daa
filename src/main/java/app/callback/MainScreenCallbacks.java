/*
 * Routes drawer menu selections and pull-to-refresh gestures to the main activity. Each selection
 * first closes the drawer through the activity's binding. It then either resets the market filter,
 * opens a history list, logs out, or builds an Intent that is started at the end. The activity's
 * binding must be set before a menu item is chosen, or the handler throws.
 */
package app.callback;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BidBinding;

import com.google.android.material.navigation.NavigationView;
import com.alberex.app.R;
import com.alberex.app.ui.AddPointActivity;
import com.alberex.app.ui.InfoActivity;
import com.alberex.app.ui.MainScreenActivity;
import com.alberex.app.ui.WithdrawActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a reference to the main screen activity; handles its drawer menu and pull-to-refresh.
 */
public final class MainScreenCallbacks implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final MainScreenActivity activity;

    public MainScreenCallbacks(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainScreenActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        BidBinding bidBinding = this$0.binding;
        Intent intent = null;

        // A null binding means it was never assigned; this throws
        // UninitializedPropertyAccessException naming it, and the following throw is never
        // reached.
        if (bidBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout drawerLayout = (DrawerLayout) bidBinding.drawerLayout;
        // This throws when the layout has no drawer at the start edge.
        // The drawer is closed before the item is acted on, including for logout and unmatched
        // ids.
        drawerLayout.closeDrawer(GravityCompat.START);
        int itemId = item.getItemId();
        if (itemId == R.id.nav_markets) {
            // An empty selectedMarket means all markets; these three steps match the all-markets
            // action in NavClickListener.
            this$0.selectedMarket = "";
            this$0.highlightSelectedMarket();
            this$0.refreshDashboard();
        } else if (itemId == R.id.nav_add_point) {

            // Branches that only launch a screen just set intent, and the single startActivity
            // below starts it.
            intent = new Intent(this$0, AddPointActivity.class);
        } else if (itemId == R.id.nav_points_withdraw) {
            intent = new Intent(this$0, WithdrawActivity.class);
        } else if (itemId == R.id.nav_wallet) {
            this$0.openHistory("Wallet Statement", "wallet");
        } else if (itemId == R.id.nav_bid_history) {
            this$0.openHistory("Bid History", "bid");
        } else if (itemId == R.id.nav_winning_history) {
            this$0.openHistory("Winning History", "winning");
        } else if (itemId == R.id.nav_game_rates) {
            // All four info screens use InfoActivity and differ only in the "section" extra:
            // rates, how_play, profile or support.
            intent = new Intent(this$0, InfoActivity.class).putExtra("section", "rates");
        } else if (itemId == R.id.nav_how_to_play) {
            intent = new Intent(this$0, InfoActivity.class).putExtra("section", "how_play");
        } else if (itemId == R.id.nav_profile) {
            intent = new Intent(this$0, InfoActivity.class).putExtra("section", "profile");
        } else if (itemId == R.id.nav_support) {
            intent = new Intent(this$0, InfoActivity.class).putExtra("section", "support");
        } else if (itemId == R.id.nav_logout) {
            this$0.logout();
        }
        // intent stays null for the markets, history, logout and unmatched items, so nothing else
        // is started for them.
        if (intent != null) {
            this$0.startActivity(intent);
        }
        // Returns true for every id, including ones that match no branch.
        return true;
    }

    @Override
    public void onRefresh() {
        // A swipe reloads the dashboard and leaves selectedMarket unchanged.
        activity.refreshDashboard();
    }
}
