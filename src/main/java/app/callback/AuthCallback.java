/*
 * Receives the Retrofit results for two AuthActivity requests, chosen by kind: the password reset
 * and the OTP send. Both paths first check that the activity is still alive, then clear its
 * loading state, then show a message. The message comes from the response body when present,
 * otherwise from whether the HTTP call succeeded. Only a confirmed password reset changes the
 * screen, by switching the activity back to login mode.
 */
package app.callback;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import com.alberex.app.model.ForgetResponse;
import com.alberex.app.model.OtpSendResponse;
import com.alberex.app.ui.AuthActivity;

public final class AuthCallback implements Callback {
    public final int kind;
    public final AuthActivity activity;

    // kind 0 handles the password reset response, any other value the OTP send response
    public AuthCallback(final AuthActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Call apiCall, final Throwable t) {
        // The two failure branches are identical. A throwable with no localized message produces
        // "Network error: Try again".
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
                final AuthActivity activity = this.activity;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.setLoading(false);
                    // The body is cast without a type check, so the Call passed in must be typed
                    // for ForgetResponse when kind is 0.
                    final ForgetResponse forgetResponse = (ForgetResponse) apiResponse.body();
                    final okhttp3.Response raw = apiResponse.raw();
                    String message;
                    // A server message wins; without one, the text depends only on the HTTP
                    // status. A 200 response with an empty body shows "Password updated" but,
                    // failing the check below, does not switch modes.
                    if (forgetResponse == null || (message = forgetResponse.getMessage()) == null) {
                        if (raw.isSuccessful()) {
                            message = "Password updated";
                        } else {
                            message = "Reset failed";
                        }
                    }
                    activity.showToast(message);
                    // Switching to login needs an HTTP success, a body and a true status flag; a
                    // 200 with status false only shows the message.
                    if (raw.isSuccessful() && forgetResponse != null && forgetResponse.getStatus()) {
                        activity.mode = AuthMode.LOGIN;
                        // updateForMode must run after mode is changed so the screen reflects the
                        // new mode.
                        activity.updateForMode();
                    }
                }
                return;
            }
            default: {
                final AuthActivity activity2 = this.activity;
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    activity2.setLoading(false);
                    final OtpSendResponse otpSendResponse = (OtpSendResponse) apiResponse.body();
                    String message2;
                    if (otpSendResponse == null || (message2 = otpSendResponse.getMessage()) == null) {
                        if (apiResponse.raw().isSuccessful()) {
                            message2 = "OTP sent";
                        } else {
                            message2 = "Failed to send OTP";
                        }
                    }
                    // Unlike the other branches, this message is shown with a long Toast directly
                    // instead of through showToast.
                    Toast.makeText(activity2, message2, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
