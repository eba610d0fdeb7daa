/*
 * Tests MainScreenActivity: dashboard rows, market chips and shortcut cards, drawer navigation,
 * wallet refresh on resume, and error toasts. setUp signs in with 250, keeps the
 * ActivityController for later lifecycle calls, and waits until adapter.games holds the dashboard
 * reply. row forces a layout pass so RecyclerView items exist, and settle steps the drawer's
 * animation. started folds the next intent's class and its section or type extra into one string,
 * so one assertion checks both the screen and its page.
 */
package com.alberex.app;

import static com.alberex.app.AppTestSupport.MOBILE;
import static com.alberex.app.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.util.compat.TaggedHolder;

import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.BasicSendData;
import com.alberex.app.model.DashboardGame;
import com.alberex.app.ui.AddPointActivity;
import com.alberex.app.ui.AuthActivity;
import com.alberex.app.ui.ChartWebActivity;
import com.alberex.app.ui.GameStageActivity;
import com.alberex.app.ui.HistoryActivity;
import com.alberex.app.ui.InfoActivity;
import com.alberex.app.ui.MainScreenActivity;
import com.alberex.app.ui.WithdrawActivity;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StubServer server;
    private ActivityController<MainScreenActivity> controller;
    private MainScreenActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // The 250 given here is what mainWalletText shows in the first test.
        AppTestSupport.signIn(server, 250);
        controller = Robolectric.buildActivity(MainScreenActivity.class).setup();
        activity = controller.get();
        // The dashboard arrives asynchronously; without this wait, row would find no laid-out
        // items.
        await(() -> !activity.adapter.games.isEmpty());
    }

    private String gameName(int i) {
        return ((DashboardGame) activity.adapter.games.get(i)).getGameName();
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A fixed 480×4000 exact measure and layout forces the list to bind rows.
        // findViewByPosition returns null for positions that were not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The drawer slides as it is drawn: step its animation frame by frame. */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            // Each step advances the main looper by one 16 ms frame and lets the drawer's scroller
            // move; 60 steps give 960 ms, enough for the slide to end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private String started() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The section extra wins over type, and neither gives the bare class name. For example,
        // HistoryActivity with "bid" becomes "com.alberex.app.ui.HistoryActivity:bid".
        return next == null ? null : next.getComponent().getClassName() + (next.getStringExtra("section") != null ? ":" + next.getStringExtra("section")
                : next.getStringExtra("type") != null ? ":" + next.getStringExtra("type") : "");
    }

    @Test
    public void dashboardShowsWalletRulesAndMarkets() {
        assertEquals("250", ((TextView) activity.findViewById(R.id.mainWalletText)).getText().toString());
        // The holder's value is the SharedPreferences. The dashboard reply must have stored
        // MIN_BID 10 and MAX_BID 10000; the -1 default exposes a missing key.
        SharedPreferences prefs = (SharedPreferences) new TaggedHolder(activity, 26).value;
        assertEquals(10, prefs.getInt("MIN_BID", -1));
        assertEquals(10000, prefs.getInt("MAX_BID", -1));
        assertEquals(4, activity.adapter.games.size());
        View running = row(1);
        assertEquals("Bravo Night", ((TextView) running.findViewById(R.id.tvGameName)).getText().toString());
        // A row shows the placeholder "*** ** ***" as its result. Running, closed and holiday rows
        // each get their own status text, with colours from market_open and market_closed.
        assertEquals("*** ** ***", ((TextView) running.findViewById(R.id.tvGameResult)).getText().toString());
        assertEquals("Open Bids: 11:58 PM", ((TextView) running.findViewById(R.id.tvOpenTime)).getText().toString());
        TextView status = running.findViewById(R.id.tvMarketStatus);
        assertEquals("MARKET RUNNING", status.getText().toString());
        assertEquals(activity.getColor(R.color.market_open), status.getCurrentTextColor());
        TextView closed = row(2).findViewById(R.id.tvMarketStatus);
        assertEquals("CLOSED FOR TODAY", closed.getText().toString());
        assertEquals(activity.getColor(R.color.market_closed), closed.getCurrentTextColor());
        assertEquals("HOLIDAY", ((TextView) row(3).findViewById(R.id.tvMarketStatus)).getText().toString());
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    @Test
    public void chipsAndCardsReloadTheirMarket() throws Exception {
        LinearLayout chips = activity.findViewById(R.id.marketRow);
        // Six chips. A click reloads the list for that market, which is checked by waiting for the
        // first game's name; the selected chip turns #FAB94C and the others #6A003F.
        assertEquals(6, chips.getChildCount());
        TextView starline = (TextView) chips.getChildAt(1);
        assertEquals("Starline", starline.getText().toString());
        starline.performClick();
        await(() -> "Starline 11:58 PM".equals(gameName(0)));
        assertEquals(Color.parseColor("#FAB94C"), starline.getCurrentTextColor());
        assertEquals(Color.parseColor("#6A003F"), ((TextView) chips.getChildAt(0)).getCurrentTextColor());
        chips.getChildAt(5).performClick();
        await(() -> "Jackpot 11:58 PM".equals(gameName(0)));
        // The cards also switch markets: shortcutCard loads the Gali list, featureCard the main
        // list, and serviceCard Starline again.
        activity.findViewById(R.id.shortcutCard).performClick();
        await(() -> "Gali Alpha".equals(gameName(0)));
        activity.findViewById(R.id.featureCard).performClick();
        await(() -> "Alpha Day".equals(gameName(0)));
        activity.findViewById(R.id.serviceCard).performClick();
        await(() -> "Starline 11:58 PM".equals(gameName(0)));
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        activity.findViewById(R.id.menuIcon).performClick();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.navigationView).getParent();
        // The menu icon opens the drawer with animation, so it is open only after settle. The
        // shortcut views inside are clicked afterwards, each check taking one started intent.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        int[] ids = {R.id.actionCard, R.id.optionCard, R.id.actionIcon, R.id.linkRow, R.id.itemRow, R.id.menuRow, R.id.entryRow};
        String[] expected = {AddPointActivity.class.getName(), WithdrawActivity.class.getName(), InfoActivity.class.getName() + ":support",
                HistoryActivity.class.getName() + ":bid", HistoryActivity.class.getName() + ":wallet", AddPointActivity.class.getName(),
                InfoActivity.class.getName() + ":rates"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(expected[i], started());
        }
    }

    @Test
    public void drawerItemsActAndClose() {
        NavigationView nav = activity.findViewById(R.id.navigationView);
        assertEquals("User: " + MOBILE, ((TextView) nav.getHeaderView(0).findViewById(R.id.navUser)).getText().toString());
        DrawerLayout drawer = (DrawerLayout) nav.getParent();
        int[] ids = {R.id.nav_add_point, R.id.nav_points_withdraw, R.id.nav_wallet, R.id.nav_bid_history, R.id.nav_winning_history,
                R.id.nav_game_rates, R.id.nav_how_to_play, R.id.nav_profile, R.id.nav_support};
        String[] expected = {AddPointActivity.class.getName(), WithdrawActivity.class.getName(), HistoryActivity.class.getName() + ":wallet",
                HistoryActivity.class.getName() + ":bid", HistoryActivity.class.getName() + ":winning", InfoActivity.class.getName() + ":rates",
                InfoActivity.class.getName() + ":how_play", InfoActivity.class.getName() + ":profile", InfoActivity.class.getName() + ":support"};
        for (int i = 0; i < ids.length; i++) {
            // The drawer is opened without animation; each item must close it again, and settle
            // lets the closing slide finish before isDrawerOpen is checked.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(nav.getMenu().performIdentifierAction(ids[i], 0));
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            assertEquals(expected[i], started());
        }
        // Setting "Teer" first shows that nav_markets resets selectedMarket to an empty string.
        activity.selectedMarket = "Teer";
        nav.getMenu().performIdentifierAction(R.id.nav_markets, 0);
        assertEquals("", activity.selectedMarket);
        // Logout starts AuthActivity, finishes this screen and leaves the stored token as an empty
        // string.
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals(AuthActivity.class.getName(), started());
        assertTrue(activity.isFinishing());
        assertEquals("", new TaggedHolder(activity, 26).getToken());
    }

    @Test
    public void runningRowOpensGameTypesAndItsChart() {
        View running = row(0);
        running.findViewById(R.id.cardMarket).performClick();
        // Clicking a running row's card starts GameStageActivity, with the game name, category,
        // open time and close time as extras.
        Intent stage = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameStageActivity.class.getName(), stage.getComponent().getClassName());
        assertEquals("Alpha Day", stage.getStringExtra("gamename"));
        assertEquals("main", stage.getStringExtra("category"));
        assertEquals("11:58 PM", stage.getStringExtra("opentime"));
        assertEquals("11:59 PM", stage.getStringExtra("closetime"));
        running.findViewById(R.id.btnBid).performClick();
        assertEquals(ChartWebActivity.class.getName(), started());
        // A closed row's cardMarket is GONE, and clicking it starts nothing.
        View closed = row(2).findViewById(R.id.cardMarket);
        assertEquals(View.GONE, closed.getVisibility());
        closed.performClick();
        assertNull(started());
    }

    @Test
    public void walletTextIsRefreshedOnResume() {
        ((SharedPreferences) new TaggedHolder(activity, 26).value).edit().putString("WALLET", "975").apply();
        // WALLET is changed behind the activity's back; pausing and resuming must make it reread
        // the value into mainWalletText.
        controller.pause().resume();
        assertEquals("975", ((TextView) activity.findViewById(R.id.mainWalletText)).getText().toString());
    }

    @Test
    public void dashboardErrorsAreToasted() throws Exception {
        // Empty BasicSendData only builds a Call object to hand to the callback; the test never
        // executes it.
        retrofit2.Call call = RetrofitClient.INSTANCE.getApi().getDashboard(new BasicSendData("", "", "", ""));
        // The dispatcher built from 0 and the activity is fed results directly: an HTTP 500 with
        // an empty body toasts "Server error (500)", and an IOException toasts "Network error: "
        // plus its message.
        CallbackDispatcher callback = new CallbackDispatcher(0, activity);
        callback.onResponse(call, Response.error(500, ResponseBody.create("", MediaType.get("text/plain"))));
        assertEquals("Server error (500)", ShadowToast.getTextOfLatestToast());
        callback.onFailure(call, new IOException("timeout"));
        assertEquals("Network error: timeout", ShadowToast.getTextOfLatestToast());
        ((SharedPreferences) new TaggedHolder(activity, 26).value).edit().putString("TOKEN", "stale").apply();
        activity.refreshDashboard();
        await(() -> "Session expired".equals(ShadowToast.getTextOfLatestToast()));
    }
}
