/*
 * Tests the screens reached from the main screen: the chart WebView, the history lists, the
 * InfoActivity pages built in code, the profile form and the support page. Each test signs in with
 * 500, builds MainScreenActivity, and triggers a drawer item or row button through open. It then
 * builds the started screen from its own intent with next, so any extras carry over. Screens fed
 * by StubServer are checked only after await, since replies arrive asynchronously. noServer and
 * tapLink let a test cause a network failure or a link tap without a real connection or browser.
 */
package com.alberex.app;

import static com.alberex.app.AppTestSupport.MOBILE;
import static com.alberex.app.AppTestSupport.await;
import static com.alberex.app.AppTestSupport.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.compat.TaggedHolder;

import com.alberex.app.api.ApiService;
import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.HistoryRequest;
import com.alberex.app.model.LoginSendData;
import com.alberex.app.ui.ChartWebActivity;
import com.alberex.app.ui.HistoryActivity;
import com.alberex.app.ui.InfoActivity;
import com.alberex.app.ui.MainScreenActivity;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // The 500 given here shows up later as the older wallet statement row, "₹500 (success)".
        AppTestSupport.signIn(server, 500);
    }

    /** The screen the main screen starts next, created from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserting the class before building catches a click that started a different screen.
        // Reusing the intent passes its extras, such as the page section, to the new activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the main screen, picks the drawer item and opens the screen it starts. */
    static <T extends Activity> T open(int navItem, Class<T> type) {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(navItem, 0);
        return next(main, type);
    }

    /** The app's API at an address where no server listens. */
    static ApiService noServer() {
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r)).build().create(ApiService.class);
    }

    /** A link tapped in the page: asks the screen's WebViewClient whether it takes it over. */
    static boolean tapLink(WebView web, String url) {
        // WebResourceRequest is an interface, so a dynamic proxy answers every method with the
        // parsed Uri. This holds only while the client calls getUrl alone.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        // true means the screen's client handled the link itself; false lets the WebView load it.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request);
    }

    /** The views InfoActivity builds in code: a ScrollView around one vertical LinearLayout. */
    private static ViewGroup content(Activity info) {
        ViewGroup root = info.findViewById(android.R.id.content);
        // Index 0 of the content frame is the ScrollView, and its index 0 is the LinearLayout, so
        // any change to InfoActivity's view nesting breaks this path.
        return (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static RecyclerView rows(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // The list fills only once the reply arrives, so waiting for a first child avoids checking
        // an empty list.
        await(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void chartLoadsTheMarketPageAndHidesProgressWhenFinished() throws Exception {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // The first row's btnBid starts ChartWebActivity.
        rows(main, R.id.recyclerView).getChildAt(0).findViewById(R.id.btnBid).performClick();
        ChartWebActivity chart = next(main, ChartWebActivity.class);
        WebView web = chart.findViewById(R.id.webView);
        View progress = chart.findViewById(R.id.progressBar);
        String url = shadowOf(web).getLastLoadedUrl();
        // The market name goes into the query URL-encoded, with its space becoming %20.
        assertEquals("https://charts.example/e.php?market=Alpha%20Day", url);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand, and the
        // progress bar must go from VISIBLE to GONE.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void walletStatementListsTheUsersEntries() throws Exception {
        // A 900 win is added on top of the 500 sign-in credit, so the statement has two rows,
        // newest first.
        server.declareWin(MOBILE, 900, "Alpha Day 6");
        HistoryActivity history = open(R.id.nav_wallet, HistoryActivity.class);
        assertEquals("Wallet Statement", text(history.findViewById(R.id.tvTitle)));
        RecyclerView list = rows(history, R.id.historyList);
        assertEquals(2, list.getChildCount());
        // text1 joins type, amount and status; text2 starts with the entry's note followed by a
        // separator.
        assertEquals("wallet — ₹900 (success)", text(list.getChildAt(0).findViewById(android.R.id.text1)));
        assertTrue(text(list.getChildAt(0).findViewById(android.R.id.text2)).startsWith("Winning: Alpha Day 6  |  "));
        assertEquals("wallet — ₹500 (success)", text(list.getChildAt(1).findViewById(android.R.id.text1)));
        assertEquals(View.GONE, history.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void gameRatesAndHowToPlayAreBuiltInCode() {
        ViewGroup rates = content(open(R.id.nav_game_rates, InfoActivity.class));
        assertEquals("Game Rates", text(rates.getChildAt(0)));
        // One title plus eleven rate lines.
        assertEquals(1 + 11, rates.getChildCount());
        assertEquals("Single Digit  :  10 ka 95", text(rates.getChildAt(1)));
        ViewGroup howTo = content(open(R.id.nav_how_to_play, InfoActivity.class));
        assertEquals("How to Play & Winning Ratios", text(howTo.getChildAt(0)));
        // A title, one more child, then twenty cards, so index 21 is the last card, and its first
        // inner group holds the heading.
        assertEquals(1 + 1 + 20, howTo.getChildCount());
        ViewGroup lastCard = (ViewGroup) howTo.getChildAt(21);
        assertEquals("20. Gali Desawar Markets", text(((ViewGroup) lastCard.getChildAt(0)).getChildAt(0)));
    }

    @Test
    public void profileUpdateIsSentAndTheFormIsUsableAgain() throws Exception {
        ViewGroup form = content(open(R.id.nav_profile, InfoActivity.class));
        // The form children by index are: 0 the title with the mobile, 1 the name, 2 the password,
        // 3 the save button, 4 the progress view.
        assertEquals("My Profile (" + MOBILE + ")", text(form.getChildAt(0)));
        ((EditText) form.getChildAt(1)).setText("Asha Rao");
        ((EditText) form.getChildAt(2)).setText("newpass");
        Button save = (Button) form.getChildAt(3);
        View progress = form.getChildAt(4);
        save.performClick();
        // While the request is in flight the button is disabled and progress is shown; both are
        // restored once the reply's toast appears.
        assertFalse(save.isEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());
        awaitToast("Profile updated");
        assertTrue(save.isEnabled());
        assertEquals(View.GONE, progress.getVisibility());
        // Logging in with the new password through the app's Retrofit client shows that the server
        // stored it, not only that a toast appeared.
        assertTrue(RetrofitClient.INSTANCE.getApi().login(new LoginSendData(MOBILE, "newpass", "YOUR_APP_ID")).execute().body().getStatus());
    }

    @Test
    public void supportLoadsWithTheMobileAndHandsChatAndPhoneLinksToOtherApps() {
        InfoActivity support = open(R.id.nav_support, InfoActivity.class);
        WebView web = (WebView) ((ViewGroup) support.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://support.example/support?mobile=" + MOBILE, shadowOf(web).getLastLoadedUrl());
        // Each of these three links must be taken over and sent out as an ACTION_VIEW intent with
        // the same URI string; a page on the support host stays in the WebView.
        for (String link : new String[] {"tg://resolve?domain=help", "https://t.me/help", "tel:+911234567890"}) {
            assertTrue(tapLink(web, link));
            Intent intent = shadowOf(support).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link, intent.getDataString());
        }
        assertFalse(tapLink(web, "https://support.example/faq"));
    }

    @Test
    public void emptyHistoryNetworkErrorEmptyProfileAndNoChatApp() throws Exception {
        HistoryActivity bids = open(R.id.nav_bid_history, HistoryActivity.class);
        assertEquals("Bid History", text(bids.findViewById(R.id.tvTitle)));
        await(() -> bids.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals("No records found", text(bids.findViewById(R.id.tvEmpty)));

        HistoryActivity wins = open(R.id.nav_winning_history, HistoryActivity.class);
        String token = new TaggedHolder(wins, 26).getToken();
        // The winning-history request goes to noServer, with a TaggedHolder built from 29 and the
        // screen as its callback. The failed connection must toast "Network error" and leave the
        // empty text visible.
        noServer().getHistory(new HistoryRequest(token, MOBILE, "ankmatka", "winning")).enqueue(new TaggedHolder(29, wins));
        awaitToast("Network error");
        assertEquals(View.VISIBLE, wins.findViewById(R.id.tvEmpty).getVisibility());

        ViewGroup form = content(open(R.id.nav_profile, InfoActivity.class));
        ((EditText) form.getChildAt(2)).setText("abc");
        form.getChildAt(3).performClick();
        assertEquals("Enter name or 4+ char password", ShadowToast.getTextOfLatestToast());
        assertTrue(form.getChildAt(3).isEnabled());

        // checkActivities(true) makes Robolectric refuse intents that no installed activity
        // handles, so the support screen falls back to its not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        InfoActivity support = open(R.id.nav_support, InfoActivity.class);
        WebView web = (WebView) ((ViewGroup) support.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(tapLink(web, "tg://resolve?domain=help"));
        assertEquals("App not installed on device", ShadowToast.getTextOfLatestToast());
    }
}
