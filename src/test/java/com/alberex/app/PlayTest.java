/*
 * Tests the betting flow in Robolectric against a StubServer whose user starts with a wallet of
 * 1000. GameStageActivity lists the game types for a market category and passes the chosen one to
 * BidActivity through intent extras. The helpers here build BidActivity directly with those same
 * extras, read its views and drive its Add and Place buttons. Session lists, cutoff messages and
 * the countdown depend on the wall clock. Checks that use an 11:59 PM opening therefore branch on
 * beforeLateCutoff, while a 12:00 AM opening is always past its cutoff. Empty times show no
 * countdown and still accept bids.
 */
package com.alberex.app;

import static com.alberex.app.AppTestSupport.MOBILE;
import static com.alberex.app.AppTestSupport.await;
import static com.alberex.app.AppTestSupport.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.HistoryItem;
import com.alberex.app.model.HistoryRequest;
import com.alberex.app.ui.BidActivity;
import com.alberex.app.ui.GameStageActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Set again in setUp before every test and signed in there. Each test therefore starts from
     * the 1000 balance that placeBidsSendsTheQueueInTurn counts down from.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // The second argument becomes the wallet balance. placeBidsSendsTheQueueInTurn spends 200
        // of it and then reads 800 back from the server.
        AppTestSupport.signIn(server, 1000);
    }

    /**
     * Builds the form as GameStageActivity would launch it, with the extras that
     * gameTypesPerCategoryOpenTheBidForm checks on the started intent. gametype is derived from
     * the code, so "SINGLE_DIGIT" becomes "SINGLE DIGIT" and the header reads "ALPHA DAY - SINGLE
     * DIGIT". setup() takes the activity through create, start and resume, so its views and
     * binding are ready before they are read.
     */
    private static BidActivity bidForm(String category, String code, String openTime, String closeTime) {
        Intent intent = new Intent().putExtra("gamename", "Alpha Day").putExtra("category", category)
                .putExtra("gametype", code.replace('_', ' ')).putExtra("gamecode", code)
                .putExtra("opentime", openTime).putExtra("closetime", closeTime);
        return Robolectric.buildActivity(BidActivity.class, intent).setup().get();
    }

    private static String text(BidActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns every entry the session spinner's adapter offers, not the current selection. A test
     * can then check which sessions the form allows and in what order, such as ["open", "close"]
     * or just ["close"].
     */
    private static List<String> sessions(BidActivity a) {
        Spinner spinner = a.findViewById(R.id.spSession);
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) out.add((String) spinner.getAdapter().getItem(i));
        return out;
    }

    /**
     * Fills the digits and amount fields and taps Add. A refused entry leaves the queue unchanged
     * and reports only through a toast, which callers read with ShadowToast.
     */
    private static void addBid(BidActivity a, String digits, String amount) {
        a.binding.etDigits.setText(digits);
        a.binding.etAmount.setText(amount);
        a.binding.btnAddBid.performClick();
    }

    /** True when the open session of a market opening at 11:59 PM is still taken now (5-minute cutoff). */
    private static boolean beforeLateCutoff() {
        Calendar now = Calendar.getInstance();
        // 23 * 60 + 54 = 1434 minutes past midnight, which is 11:54 PM, five minutes before an
        // 11:59 PM opening. At 23:53 the sum is 1433 and the open session still counts; at 23:54
        // it is 1434 and it no longer does. Tests with an 11:59 PM opening choose their
        // expectation from this, so they pass at any hour.
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) < 23 * 60 + 54;
    }

    @Test
    public void gameTypesPerCategoryOpenTheBidForm() {
        // Expected tile counts per category, in the same order as categories: 23 for main, 4 for
        // Starline, 3 for Galidisswar.
        int[][] expected = {{23}, {4}, {3}};
        String[] categories = {"main", "Starline", "Galidisswar"};
        for (int i = 0; i < categories.length; i++) {
            // No gametype or gamecode is passed here, because the stage screen adds those when a
            // tile is tapped. The times pass through unchanged to the bid form.
            Intent intent = new Intent().putExtra("gamename", "Alpha Day").putExtra("category", categories[i])
                    .putExtra("opentime", "11:58 PM").putExtra("closetime", "11:59 PM");
            GameStageActivity stage = Robolectric.buildActivity(GameStageActivity.class, intent).setup().get();
            RecyclerView grid = stage.findViewById(R.id.gameListView);
            assertEquals(expected[i][0], grid.getAdapter().getItemCount());
            if (i == 0) {
                assertEquals("Alpha Day \u2014 Select Game Type", ((TextView) stage.findViewById(R.id.titleText)).getText().toString());
                // A RecyclerView creates item views only during layout, so without this measure
                // and layout pass findViewByPosition would return null. The 4000-pixel height
                // leaves room for the fourth tile.
                grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                grid.layout(0, 0, 480, 4000);
                // Position 3 is the fourth tile of the main category.
                View jodi = grid.getLayoutManager().findViewByPosition(3);
                assertEquals("Jodi Digit Bulk", ((TextView) jodi.findViewById(R.id.optionLabel)).getText().toString());
                jodi.performClick();
                // Robolectric records the intent instead of starting the activity, so its
                // component and extras can be checked directly.
                Intent bid = shadowOf(stage).getNextStartedActivity();
                assertEquals(BidActivity.class.getName(), bid.getComponent().getClassName());
                assertEquals("Jodi Digit Bulk", bid.getStringExtra("gametype"));
                assertEquals("JODI_BULK", bid.getStringExtra("gamecode"));
                assertEquals("11:58 PM", bid.getStringExtra("opentime"));
            }
        }
    }

    @Test
    public void bidFormFollowsTheGameAndCutoff() {
        // With both times at 11:59 PM, the open session is offered only before 11:54 PM, so the
        // expected list follows beforeLateCutoff.
        BidActivity single = bidForm("main", "SINGLE_DIGIT", "11:59 PM", "11:59 PM");
        assertEquals("ALPHA DAY - SINGLE DIGIT", text(single, R.id.tvGameHeader));
        // The same ₹10 to ₹10000 range is enforced when a bid is added, as the amount toast in
        // addBidValidatesQueuesSplitsAndRemoves shows.
        assertEquals("Min Bid: ₹10 | Max Bid: ₹10000", text(single, R.id.tvBidLimits));
        assertEquals("Enter Digit:", text(single, R.id.tvDigitLabel));
        // A single digit game limits the digits field to one character through the first input
        // filter it installs.
        assertEquals(1, ((InputFilter.LengthFilter) single.binding.etDigits.getFilters()[0]).getMax());
        assertEquals(beforeLateCutoff() ? List.of("open", "close") : List.of("close"), sessions(single));

        // A 12:00 AM opening is past its five-minute cutoff at any hour. A Jodi game therefore
        // shows the closed message and disables both Add and Place.
        BidActivity late = bidForm("main", "JODI_DIGIT", "12:00 AM", "11:59 PM");
        assertEquals("Open/Jodi/Sangam bids closed (5 mins before 12:00 AM)", text(late, R.id.tvBidLimits));
        assertFalse(late.binding.btnAddBid.isEnabled());
        assertFalse(late.binding.btnPlaceBid.isEnabled());
        // Single Panna at the same times stays usable, but it offers only the close session and
        // says so at the end of the limits line.
        BidActivity lateSingle = bidForm("main", "SINGLE_PANNA", "12:00 AM", "11:59 PM");
        assertEquals(List.of("close"), sessions(lateSingle));
        assertTrue(text(lateSingle, R.id.tvBidLimits).endsWith("Close session only"));

        // Sangam games show the panna input layout, label the digit field as the open digit and
        // list only the open session. Unlike the single digit check, this expectation does not
        // branch on the clock.
        BidActivity sangam = bidForm("main", "HALF_SANGAM", "11:59 PM", "11:59 PM");
        assertEquals(View.VISIBLE, sangam.binding.layoutSangamPanna.getVisibility());
        assertEquals("Open Digit:", text(sangam, R.id.tvDigitLabel));
        assertEquals(List.of("open"), sessions(sangam));
        // Starline forms list only the open session, even when the 12:00 AM opening has already
        // passed.
        assertEquals(List.of("open"), sessions(bidForm("Starline", "SINGLE_DIGIT", "12:00 AM", "12:00 AM")));
        // The option button appears for games that can fill the digits field, such as Odd Even,
        // and stays hidden for Single Digit.
        assertEquals(View.VISIBLE, bidForm("main", "ODD_EVEN", "", "").binding.btnOption.getVisibility());
        assertEquals(View.GONE, single.binding.btnOption.getVisibility());
    }

    @Test
    public void addBidValidatesQueuesSplitsAndRemoves() {
        // Empty times keep any cutoff from disabling Add in this test.
        BidActivity a = bidForm("main", "JODI_BULK", "", "");
        // "7" has only one digit, so the whole entry is refused and neither jodi is queued. That
        // is why only three bids are counted later.
        addBid(a, "12,7", "50");
        assertEquals("Each Jodi must be 2 digits (00-99)", ShadowToast.getTextOfLatestToast());
        // 5 is below the ₹10 minimum.
        addBid(a, "12,34", "5");
        assertEquals("Amount must be between ₹10 and ₹10000", ShadowToast.getTextOfLatestToast());
        // A comma list becomes one bid per jodi at the same amount, so three bids of 50 give a
        // total of 150.
        addBid(a, "12,34,56", "50");
        assertEquals(3, a.bids.size());
        assertEquals("3", text(a, R.id.tvTotalBids));
        assertEquals("150", text(a, R.id.tvTotalAmount));
        LinearLayout rows = a.findViewById(R.id.llBidItems);
        // Each queued row shows the digit in its first child and has its remove control as the
        // fourth. Removing "12" leaves 34 and 56, so the total drops from 150 to 100.
        LinearLayout first = (LinearLayout) rows.getChildAt(0);
        assertEquals("12", ((TextView) first.getChildAt(0)).getText().toString());
        first.getChildAt(3).performClick();
        assertEquals("34", a.bids.get(0).digit);
        assertEquals("100", text(a, R.id.tvTotalAmount));

        BidActivity sangam = bidForm("main", "FULL_SANGAM", "", "");
        // 910 is refused as a close panna, while 112 is accepted. The queued row then shows the
        // open panna and the close panna joined by a dash.
        sangam.binding.etClosePanna.setText("910");
        addBid(sangam, "128", "10");
        assertEquals("Close Panna must be a valid 3-digit Panna", ShadowToast.getTextOfLatestToast());
        sangam.binding.etClosePanna.setText("112");
        addBid(sangam, "128", "10");
        assertEquals("128-112", ((TextView) ((LinearLayout) ((LinearLayout) sangam.findViewById(R.id.llBidItems)).getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void optionButtonFillsDigits() {
        // Odd Even fills in the five odd digits in ascending order.
        BidActivity oddEven = bidForm("main", "ODD_EVEN", "", "");
        oddEven.binding.btnOption.performClick();
        assertEquals("1,3,5,7,9", oddEven.binding.etDigits.getText().toString());
        BidActivity red = bidForm("main", "RED_JODI", "", "");
        red.binding.btnOption.performClick();
        // Red Jodi fills in a fixed list of 20 jodis.
        assertEquals("00,05,11,16,22,27,33,38,44,49,50,55,61,66,72,77,83,88,94,99", red.binding.etDigits.getText().toString());
        BidActivity sp = bidForm("main", "SP_MOTOR", "", "");
        // SP Motor turns the typed digits into every three-digit combination of distinct digits,
        // each in ascending order. From 1234 that gives the four panna 123, 124, 134 and 234.
        sp.binding.etDigits.setText("1234");
        sp.binding.btnOption.performClick();
        assertEquals("123,124,134,234", sp.binding.etDigits.getText().toString());
        sp.binding.etDigits.setText("12");
        sp.binding.btnOption.performClick();
        assertEquals("Enter at least 3 distinct digits", ShadowToast.getTextOfLatestToast());
        // A digit typed twice counts once.
        sp.binding.etDigits.setText("1123");
        sp.binding.btnOption.performClick();
        // 1123 has three distinct digits, so it yields only the combination 123.
        assertEquals("123", sp.binding.etDigits.getText().toString());
        BidActivity dp = bidForm("main", "DP_MOTOR", "", "");
        // DP Motor ignores the spaces and emits aab and then abb for each pair of distinct digits
        // a < b. 1 and 2 give 112 and 122, 1 and 3 give 113 and 133, and 2 and 3 give 223 and 233.
        dp.binding.etDigits.setText("1 2 3");
        dp.binding.btnOption.performClick();
        assertEquals("112,122,113,133,223,233", dp.binding.etDigits.getText().toString());
        // "122" has only the distinct digits 1 and 2, so it yields just 112 and 122.
        dp.binding.etDigits.setText("122");
        dp.binding.btnOption.performClick();
        assertEquals("112,122", dp.binding.etDigits.getText().toString());
        // A single distinct digit is below the two that DP Motor needs.
        dp.binding.etDigits.setText("7");
        dp.binding.btnOption.performClick();
        assertEquals("Enter at least 2 distinct digits", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownShowsTheSessionCutoff() {
        // With no times there is no cutoff to count down to, so a placeholder shows. A 12:00 AM
        // opening has already passed, so the countdown shows zeros with a warning mark.
        assertEquals("Last Time : --:--:--", text(bidForm("main", "SINGLE_DIGIT", "", ""), R.id.tvLastTime));
        assertEquals("Last Time : 00:00:00 !", text(bidForm("main", "SINGLE_PANNA", "12:00 AM", "12:00 AM"), R.id.tvLastTime));
        BidActivity a = bidForm("Starline", "SINGLE_DIGIT", "11:59 PM", "11:59 PM");
        // Runs the tasks posted to the main looper, including the countdown update, before the
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = text(a, R.id.tvLastTime);
        // Before 11:54 PM the text is a live hh:mm:ss remainder; after that the cutoff has passed.
        // The first argument puts the shown text into the failure message.
        assertTrue(shown, beforeLateCutoff() ? shown.matches("Last Time : \\d\\d:\\d\\d:\\d\\d") : shown.equals("Last Time : 00:00:00 !"));
        BidActivity switched = bidForm("main", "SINGLE_DIGIT", "11:59 PM", "12:00 AM");
        Spinner spinner = switched.findViewById(R.id.spSession);
        // The close session is always the last entry, so this selects it whether or not open is
        // also listed. Its 12:00 AM time has passed, so the countdown switches to zeros.
        spinner.setSelection(spinner.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Last Time : 00:00:00 !", text(switched, R.id.tvLastTime));
    }

    @Test
    public void placeBidsSendsTheQueueInTurn() throws Exception {
        BidActivity empty = bidForm("main", "SINGLE_DIGIT", "", "");
        // With nothing queued and the digits field empty, Place is refused with a toast.
        empty.binding.btnPlaceBid.performClick();
        assertEquals("Add at least one bid first", ShadowToast.getTextOfLatestToast());

        BidActivity a = bidForm("main", "JODI_BULK", "", "");
        addBid(a, "12,34", "100");
        // While bids are queued, text typed but not added is ignored. Only the two queued bids are
        // sent, as the toast and the history count show.
        a.binding.etDigits.setText("56");
        a.binding.btnPlaceBid.performClick();
        // The progress bar shows as soon as Place is tapped, before the requests complete.
        assertEquals(View.VISIBLE, a.binding.progressBar.getVisibility());
        // Waits for the asynchronous replies. Two bids of 100 take 200 from the 1000 balance,
        // leaving 800 on the server.
        awaitToast("All 2 bid(s) placed!");
        assertTrue(a.isFinishing());
        assertEquals(800, server.wallet(MOBILE));
        // Reads the bid history straight from the API with the token the app stored. Two entries
        // show that each queued bid reached the server.
        List<HistoryItem> history = RetrofitClient.INSTANCE.getApi()
                .getHistory(new HistoryRequest(new app.util.compat.TaggedHolder(a, 26).getToken(), MOBILE, "ankmatka", "bid")).execute().body().getData();
        assertEquals(2, history.size());

        BidActivity typed = bidForm("main", "SINGLE_DIGIT", "", "");
        typed.binding.etDigits.setText("5");
        typed.binding.etAmount.setText("700");
        // With an empty queue, Place sends the typed digit and amount as a single bid. 700 of the
        // remaining 800 leaves 100.
        typed.binding.btnPlaceBid.performClick();
        awaitToast("All 1 bid(s) placed!");

        BidActivity refused = bidForm("main", "SINGLE_DIGIT", "", "");
        // 500 is more than the 100 left, so the server refuses. The form stays open with the
        // progress bar hidden and Place enabled again, so the player can retry.
        addBid(refused, "5", "500");
        refused.binding.btnPlaceBid.performClick();
        awaitToast("Insufficient wallet balance");
        assertFalse(refused.isFinishing());
        assertEquals(View.GONE, refused.binding.progressBar.getVisibility());
        assertTrue(refused.binding.btnPlaceBid.isEnabled());
    }
}
