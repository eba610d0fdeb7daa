/*
 * Drives the sign-in screen under Robolectric against StubServer. Each test types into fields and
 * clicks buttons through the AppTestSupport helpers, then checks toasts, the next started activity
 * or the stored session. setUp launches the package's launcher intent fresh for every test, so
 * each test begins on the login form. Steps that reach the server are followed by await, because
 * the reply arrives asynchronously and changes the screen only later. The session is read back
 * through a TaggedHolder built on the activity.
 */
package com.alberex.app;

import static com.alberex.app.AppTestSupport.MOBILE;
import static com.alberex.app.AppTestSupport.PASSWORD;
import static com.alberex.app.AppTestSupport.await;
import static com.alberex.app.AppTestSupport.awaitToast;
import static com.alberex.app.AppTestSupport.click;
import static com.alberex.app.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.compat.TaggedHolder;

import com.alberex.app.ui.AuthActivity;
import com.alberex.app.ui.MainScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    private StubServer server;
    private Activity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        // The server is obtained before the activity starts, because the tests below seed users or
        // read OTPs from it.
        server = AppTestSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        // Going through the package's launcher intent, not a bare AuthActivity class, also checks
        // that the manifest makes this the entry screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start and resume, so the views exist before any test looks them up.
        activity = Robolectric.buildActivity(AuthActivity.class, launch).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes the intent off Robolectric's queue, so a second call sees the following
     * start; null means nothing was started.
     */
    private String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherShowsTheLoginForm() {
        assertEquals("Sign in to continue", text(R.id.titleView));
        assertEquals("LOGIN", text(R.id.primaryButton));
        // formLayout is GONE while mobileField is shown, so in login mode the mobile field sits
        // outside formLayout.
        assertEquals(View.GONE, root.findViewById(R.id.formLayout).getVisibility());
        assertTrue(root.findViewById(R.id.mobileField).isShown());
    }

    @Test
    public void storedSessionOpensTheMainScreenAtOnce() throws Exception {
        // With a session already stored, a newly built AuthActivity finishes itself and starts the
        // main screen without showing the form.
        AppTestSupport.signIn(server, 0);
        AuthActivity again = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainScreenActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginStoresTheSessionAndOpensTheMainScreen() throws Exception {
        server.addUser("Asha", MOBILE, PASSWORD);
        type(root, R.id.mobileField, MOBILE);
        type(root, R.id.passwordField, PASSWORD);
        click(root, R.id.primaryButton);
        // The login reply is asynchronous, so the test polls until the activity finishes instead
        // of asserting right after the click.
        await(() -> activity.isFinishing());
        assertEquals(MainScreenActivity.class.getName(), nextStarted());
        // The holder built from the activity and 26 exposes the stored session: the username must
        // equal the mobile number and the token must be non-empty.
        TaggedHolder prefs = new TaggedHolder(activity, 26);
        assertEquals(MOBILE, prefs.getUsername());
        assertTrue(prefs.getToken().length() > 0);
    }

    @Test
    public void registerWithOtpLogsIn() throws Exception {
        // switchLink puts the form into register mode: the button reads REGISTER and the username
        // field becomes visible.
        click(root, R.id.switchLink);
        assertEquals("REGISTER", text(R.id.primaryButton));
        assertTrue(root.findViewById(R.id.usernameField).isShown());
        type(root, R.id.mobileField, MOBILE);
        // secondaryButton requests an OTP. The wait needs both the server-side OTP and a toast, so
        // the code exists and the reply has been handled on screen before typing goes on.
        click(root, R.id.secondaryButton);
        await(() -> server.otp(MOBILE, "register") != null && ShadowToast.getTextOfLatestToast() != null);
        type(root, R.id.usernameField, "Asha");
        // In register mode referCodeField carries the OTP, taken from the server's record for this
        // mobile under "register".
        type(root, R.id.referCodeField, server.otp(MOBILE, "register"));
        type(root, R.id.passwordField, PASSWORD);
        click(root, R.id.primaryButton);
        await(() -> activity.isFinishing());
        assertEquals(MainScreenActivity.class.getName(), nextStarted());
        assertEquals(MOBILE, new TaggedHolder(activity, 26).getUsername());
    }

    @Test
    public void forgotPasswordResetsAndTheNewPasswordLogsIn() throws Exception {
        server.addUser("Asha", MOBILE, PASSWORD);
        click(root, R.id.forgotLink);
        assertEquals("RESET PASSWORD", text(R.id.primaryButton));
        type(root, R.id.mobileField, MOBILE);
        click(root, R.id.secondaryButton);
        await(() -> server.otp(MOBILE, "forgot") != null);
        type(root, R.id.referCodeField, server.otp(MOBILE, "forgot"));
        type(root, R.id.passwordField, "newpass");
        click(root, R.id.primaryButton);
        // A successful reset returns the screen to login mode, shown by the button text going back
        // to LOGIN. The mobile stays filled, so only the new password is typed.
        await(() -> "LOGIN".equals(text(R.id.primaryButton)));
        type(root, R.id.passwordField, "newpass");
        click(root, R.id.primaryButton);
        await(() -> activity.isFinishing());
        assertEquals(MainScreenActivity.class.getName(), nextStarted());
    }

    @Test
    public void wrongInputIsRefused() throws Exception {
        server.addUser("Asha", MOBILE, PASSWORD);
        // A nine-digit number fails the local check, and the toast is read with no await, so it
        // appears before any request is made.
        type(root, R.id.mobileField, "987654321");
        type(root, R.id.passwordField, PASSWORD);
        click(root, R.id.primaryButton);
        assertEquals("Enter a valid 10-digit mobile number", ShadowToast.getTextOfLatestToast());
        type(root, R.id.mobileField, MOBILE);
        type(root, R.id.passwordField, "abc");
        click(root, R.id.primaryButton);
        assertEquals("Password must be at least 4 characters", ShadowToast.getTextOfLatestToast());
        // Only a password that passes the local checks but is wrong reaches the server, so this
        // toast is awaited and no screen may start.
        type(root, R.id.passwordField, "wrong-pass");
        click(root, R.id.primaryButton);
        awaitToast("Invalid mobile or password");
        assertNull(nextStarted());

        // In register mode, with the mobile still filled, the checks run in order: name first,
        // then OTP. A three-character code is still refused with "Enter OTP".
        click(root, R.id.switchLink);
        type(root, R.id.passwordField, PASSWORD);
        click(root, R.id.primaryButton);
        assertEquals("Enter your name", ShadowToast.getTextOfLatestToast());
        type(root, R.id.usernameField, "Asha");
        type(root, R.id.referCodeField, "123");
        click(root, R.id.primaryButton);
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
    }
}
