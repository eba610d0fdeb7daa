/*
 * Shared setup for screen tests. server starts the stub server once and resets it for each test,
 * and signIn registers and logs in a user and writes the session keys the app reads. await,
 * awaitToast and click drive the main looper, because the app posts every server callback there. A
 * test must start the server before signIn, since signIn calls the server.
 */
package com.alberex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.util.compat.TaggedHolder;

import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.LoginSendData;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Shared steps of the screen tests: the server stand-in, waiting for callbacks, a signed-in user. */
public final class AppTestSupport {
    /**
     * This is the user that signIn creates and logs in; tests can reuse it to log in again or to
     * look up that user on the server.
     */
    public static final String MOBILE = "9876543210";
    public static final String PASSWORD = "secret1";

    private AppTestSupport() {
    }

    /** Starts the stand-in (once per JVM sandbox), points the app at it and clears its state. */
    public static StubServer server() throws Exception {
        StubServer server = StubServer.start();
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop makes at most 250 rounds of idle plus a 20 ms sleep, so a test waits about five
        // seconds before failing.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle before the assertion lets a callback that arrived during the final sleep
        // still count.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an earlier match that a newer toast replaced does
        // not satisfy the wait.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A user known to the stand-in, logged in and stored as the app stores a session. */
    public static void signIn(StubServer server, long wallet) throws Exception {
        server.addUser("Test User", MOBILE, PASSWORD);
        // A wallet of zero or less skips the credit, leaving the server's starting balance.
        if (wallet > 0) server.credit(MOBILE, wallet);
        // execute blocks on the test thread and uses the same client as the app, so the token
        // comes from the same server the screens will call.
        String token = RetrofitClient.INSTANCE.getApi().login(new LoginSendData(MOBILE, PASSWORD, "YOUR_APP_ID")).execute().body().getToken();
        Context context = RuntimeEnvironment.getApplication();
        ((SharedPreferences) new TaggedHolder(context, 26).value).edit()
                .putString("TOKEN", token).putString("USERNAME", MOBILE).putString("WALLET", String.valueOf(wallet)).apply();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        // Idling after the click runs any main-looper work the click posted before the test goes
        // on.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
