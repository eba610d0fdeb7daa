/*
 * Tests the add-points, payment and withdrawal screens in Robolectric against a StubServer whose
 * user starts with a wallet of 1500. Screens are reached through open, given a navigation item id,
 * and next, given the screen that launched them; both are shared with InfoScreensTest. Server
 * replies arrive asynchronously, so each test waits with await or awaitToast before checking the
 * activity state and the balance the server keeps.
 */
package com.alberex.app;

import static com.alberex.app.AppTestSupport.MOBILE;
import static com.alberex.app.AppTestSupport.await;
import static com.alberex.app.AppTestSupport.awaitToast;
import static com.alberex.app.AppTestSupport.click;
import static com.alberex.app.AppTestSupport.type;
import static com.alberex.app.InfoScreensTest.next;
import static com.alberex.app.InfoScreensTest.noServer;
import static com.alberex.app.InfoScreensTest.open;
import static com.alberex.app.InfoScreensTest.tapLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.callback.CallbackDispatcher;
import app.util.compat.TaggedHolder;

import com.alberex.app.model.WallexoCreateOrderRequest;
import com.alberex.app.ui.AddPointActivity;
import com.alberex.app.ui.WallexoPaymentActivity;
import com.alberex.app.ui.WithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // The balance every test starts from. The screens show it as "₹ 1500", and withdrawals are
        // checked against it.
        AppTestSupport.signIn(server, 1500);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addPointsShowsTheWalletAndItsButtonsLeadOn() {
        AddPointActivity addPoint = open(R.id.nav_add_point, AddPointActivity.class);
        View root = addPoint.findViewById(android.R.id.content);
        assertEquals("₹ 1500", text(addPoint, R.id.walletText));
        assertEquals(MOBILE, text(addPoint, R.id.usernameText));
        // Each shortcut replaces the amount rather than adding to it. After the loop the field
        // holds 10000, which the payment intent then carries.
        int[] shortcuts = {R.id.text500, R.id.text1000, R.id.text2000, R.id.text3000, R.id.text5000, R.id.text10000};
        String[] amounts = {"500", "1000", "2000", "3000", "5000", "10000"};
        for (int i = 0; i < shortcuts.length; i++) {
            click(root, shortcuts[i]);
            assertEquals(amounts[i], text(addPoint, R.id.etAmount));
        }
        click(root, R.id.submitButton);
        Intent payment = shadowOf(addPoint).getNextStartedActivity();
        assertEquals(WallexoPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("10000", payment.getStringExtra("amount"));
        // The confirm button on this screen opens the withdrawal form, and Back closes the screen.
        click(root, R.id.confirmButton);
        assertEquals(WithdrawActivity.class.getName(), shadowOf(addPoint).getNextStartedActivity().getComponent().getClassName());
        click(root, R.id.btnBack);
        assertTrue(addPoint.isFinishing());
    }

    @Test
    public void paymentCreatesAnOrderAndHandsUpiLinksToAPaymentApp() throws Exception {
        AddPointActivity addPoint = open(R.id.nav_add_point, AddPointActivity.class);
        click(addPoint.findViewById(android.R.id.content), R.id.text2000);
        click(addPoint.findViewById(android.R.id.content), R.id.submitButton);
        WallexoPaymentActivity payment = next(addPoint, WallexoPaymentActivity.class);
        WebView web = payment.findViewById(R.id.webView);
        // The order is created asynchronously, so the WebView has no URL until the server replies
        // with its payment page.
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.url() + "pay/ORD1", shadowOf(web).getLastLoadedUrl());
        // Robolectric does not load pages, so the test calls onPageFinished itself to reach the
        // code that hides the progress bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, server.url() + "pay/ORD1");
        assertEquals(View.GONE, payment.findViewById(R.id.progressBar).getVisibility());
        // Each payment-app scheme is intercepted rather than loaded. It is handed to an outside
        // activity with the link unchanged as its data.
        for (String link : new String[] {"upi://pay?pa=shop@upi&am=2000", "tez://upi/pay", "phonepe://pay", "paytmmp://pay"}) {
            assertTrue(tapLink(web, link));
            assertEquals(link, shadowOf(payment).getNextStartedActivity().getDataString());
        }
        // The server's own page is not intercepted, so the WebView loads it.
        assertFalse(tapLink(web, server.url() + "pay/ORD1"));
        // Creating the order and handing off links credits nothing, so the balance is still 1500.
        assertEquals(1500, server.wallet(MOBILE));
    }

    @Test
    public void withdrawSendsTheBankRequestStoresTheWalletAndCloses() throws Exception {
        WithdrawActivity withdraw = open(R.id.nav_points_withdraw, WithdrawActivity.class);
        View root = withdraw.findViewById(android.R.id.content);
        assertEquals("Available Balance: ₹ 1500", text(withdraw, R.id.balanceText));
        type(root, R.id.etAmount, "1000");
        type(root, R.id.firstInput, "123456789");
        type(root, R.id.thirdInput, "SBIN0000001");
        type(root, R.id.fourthInput, "Test User");
        // Tapping Withdraw disables the button and shows progress until the reply arrives, so a
        // second tap cannot send the request again.
        root.findViewById(R.id.withdrawButton).performClick();
        assertFalse(root.findViewById(R.id.withdrawButton).isEnabled());
        assertEquals(View.VISIBLE, root.findViewById(R.id.progressBar).getVisibility());
        await(withdraw::isFinishing);
        assertEquals("Withdrawal request submitted", ShadowToast.getTextOfLatestToast());
        // 1500 less the 1000 withdrawn leaves 500. That value appears both in the balance the app
        // stores as a string and on the server.
        assertEquals("500", new TaggedHolder(withdraw, 26).getWallet());
        assertEquals(500, server.wallet(MOBILE));
    }

    @Test
    public void refusalsAndErrors() throws Exception {
        AddPointActivity addPoint = open(R.id.nav_add_point, AddPointActivity.class);
        View root = addPoint.findViewById(android.R.id.content);
        // 499 is one below the ₹500 minimum, so no payment screen is started.
        type(root, R.id.etAmount, "499");
        click(root, R.id.submitButton);
        assertEquals("Minimum deposit amount is ₹500", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(addPoint).getNextStartedActivity());

        // With checkActivities on, Robolectric throws when no activity can handle a started
        // intent. That lets the payment screen reach its no-UPI-app branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(root, R.id.text500);
        click(root, R.id.submitButton);
        WallexoPaymentActivity payment = next(addPoint, WallexoPaymentActivity.class);
        await(() -> shadowOf((WebView) payment.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        assertTrue(tapLink(payment.findViewById(R.id.webView), "upi://pay?pa=shop@upi"));
        assertEquals("No UPI app installed to handle payment", ShadowToast.getTextOfLatestToast());
        // The createWallexoOrder call made through noServer() fails. Its failure, routed through
        // CallbackDispatcher to the payment screen, closes that screen with a "Network error: "
        // toast.
        noServer().createWallexoOrder(new WallexoCreateOrderRequest("t", MOBILE, "YOUR_APP_ID", "500"))
                .enqueue(new CallbackDispatcher(1, payment));
        await(payment::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network error: "));

        ((SharedPreferences) new TaggedHolder(addPoint, 26).value).edit().putString("TOKEN", "expired").apply();
        click(root, R.id.submitButton);
        WallexoPaymentActivity refused = next(addPoint, WallexoPaymentActivity.class);
        await(refused::isFinishing);
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upiChoiceSwapsTheFieldsAndMoreThanTheWalletIsRefused() throws Exception {
        WithdrawActivity withdraw = open(R.id.nav_points_withdraw, WithdrawActivity.class);
        View root = withdraw.findViewById(android.R.id.content);
        // Choosing UPI hides the bank fields and shows the UPI field in their place.
        click(root, R.id.rbUpi);
        assertEquals(View.GONE, root.findViewById(R.id.bankDetailsLayout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.upiLayout).getVisibility());
        // 2000 is more than the 1500 balance, so the server refuses and nothing is deducted.
        type(root, R.id.etAmount, "2000");
        type(root, R.id.fifthInput, "user@upi");
        click(root, R.id.withdrawButton);
        awaitToast("Insufficient balance");
        assertFalse(withdraw.isFinishing());
        // After a refusal the form is restored for another attempt: it stays open, Withdraw is
        // enabled again and the progress bar is hidden.
        assertTrue(root.findViewById(R.id.withdrawButton).isEnabled());
        assertEquals(View.GONE, root.findViewById(R.id.progressBar).getVisibility());
        assertEquals(1500, server.wallet(MOBILE));
        // Choosing bank again swaps the two layouts back.
        click(root, R.id.rbBank);
        assertEquals(View.VISIBLE, root.findViewById(R.id.bankDetailsLayout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.upiLayout).getVisibility());
    }
}
