/*
 * Receives the Retrofit results for the login request (kind 0) and the registration request (any
 * other kind) on behalf of AuthActivity. Each path checks that the activity is still alive and
 * clears its loading state. A response with HTTP success, a body, a true status flag and a
 * non-blank token saves the token and this.username under "TOKEN" and "USERNAME" in the activity's
 * preferences, then opens the main screen. All other outcomes show a message; a successful
 * registration with no token also switches the activity to login mode.
 */
package app.callback;

import android.content.SharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.alberex.app.model.LoginResponse;
import com.alberex.app.model.RegistrationResponse;
import com.alberex.app.ui.AuthActivity;

import kotlin.text.StringsKt;

public final class LoginCallback implements Callback {
    public final int kind;
    public final AuthActivity activity;
    /**
     * The username is captured from the request because it is saved next to the token on success.
     */
    public final String username;

    // kind 0 handles the login response, any other value the registration response
    public LoginCallback(final AuthActivity activity, final String username, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.username = username;
    }

    @Override
    public final void onFailure(final Call apiCall, final Throwable t) {
        // The two failure branches are identical. A null localized message falls back to "Try
        // again".
        switch (this.kind) {
            case 0: {
                final AuthActivity activity = this.activity;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.setLoading(false);
                    final String localizedMessage = t.getLocalizedMessage();
                    activity.showToast("Network error: ".concat(localizedMessage == null ? "Try again" : localizedMessage));
                }
                return;
            }
            default: {
                final AuthActivity activity2 = this.activity;
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    activity2.setLoading(false);
                    final String localizedMessage = t.getLocalizedMessage();
                    activity2.showToast("Network error: ".concat(localizedMessage == null ? "Try again" : localizedMessage));
                }
                return;
            }
        }
    }

    @Override
    public final void onResponse(final Call apiCall, final Response apiResponse) {
        switch (this.kind) {
            case 0: {
                final AuthActivity activity2 = this.activity;
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    activity2.setLoading(false);
                    final LoginResponse loginResponse2 = (LoginResponse) apiResponse.body();
                    // All three conditions must hold: HTTP success, a body, and a true status flag
                    // from the server.
                    if (apiResponse.raw().isSuccessful() && loginResponse2 != null && loginResponse2.getStatus()) {
                        final String token2 = loginResponse2.getToken();
                        // A successful login with a null or blank token does not sign in; it falls
                        // through to showing the message.
                        if (token2 != null && !StringsKt.isBlank(token2)) {
                            final String tokenValue = loginResponse2.getToken();
                            ((SharedPreferences) activity2.prefs.value).edit().putString("TOKEN", tokenValue).apply();
                            ((SharedPreferences) activity2.prefs.value).edit().putString("USERNAME", this.username).apply();
                            // Returning here skips the failure toast below.
                            activity2.openMainScreen();
                            return;
                        }
                    }
                    String s2;
                    // Without a body or a message, the fixed text "Login failed" is shown.
                    if (loginResponse2 == null || (s2 = loginResponse2.getMessage()) == null) {
                        s2 = "Login failed";
                    }
                    activity2.showToast(s2);
                }
                return;
            }
            default: {
                final AuthActivity activity = this.activity;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.setLoading(false);
                    final RegistrationResponse registrationResponse2 = (RegistrationResponse) apiResponse.body();
                    // Registration needs the same three conditions as login before it counts as a
                    // success.
                    if (apiResponse.raw().isSuccessful() && registrationResponse2 != null && registrationResponse2.getStatus()) {
                        final String message = registrationResponse2.getMessage();
                        // The success message is shown before the token is checked, so it appears
                        // whether or not the user is signed in straight away.
                        activity.showToast(message == null ? "Registered successfully" : message);
                        final String token = registrationResponse2.getToken();
                        if (token != null && !StringsKt.isBlank(token)) {
                            final String tokenValue = registrationResponse2.getToken();
                            ((SharedPreferences) activity.prefs.value).edit().putString("TOKEN", tokenValue).apply();
                            ((SharedPreferences) activity.prefs.value).edit().putString("USERNAME", this.username).apply();
                            // A registration that returns a token signs the user in directly,
                            // using the same preference keys as login.
                            activity.openMainScreen();
                        } else {
                            // Without a token the user must log in, so the screen is switched to
                            // login mode and redrawn.
                            activity.mode = AuthMode.LOGIN;
                            activity.updateForMode();
                        }
                    } else {
                        String message3;
                        if (registrationResponse2 == null || (message3 = registrationResponse2.getMessage()) == null) {
                            message3 = "Registration failed";
                        }
                        activity.showToast(message3);
                    }
                }
                return;
            }
        }
    }
}
