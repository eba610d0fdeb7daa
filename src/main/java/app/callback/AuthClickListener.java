/*
 * Drives the login, registration and password-reset form by reading and changing the activity's
 * shared mode field and reading its input fields. Mode 0 toggles between register and login, and
 * mode 1 toggles between forgot and login; each then calls updateForMode to refresh the form. Mode
 * 2 sends an OTP for the typed phone number. Any other mode validates the inputs, then logs in,
 * registers or resets the password, depending on the activity's current AuthMode. Each network
 * call turns loading on before it is queued, and its callback object receives the result
 * asynchronously.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.ForgetSendData;
import com.alberex.app.model.LoginSendData;
import com.alberex.app.model.OtpSendRequest;
import com.alberex.app.model.RegistrationSendData;
import com.alberex.app.ui.AuthActivity;

import views.AuthBinding;

public final class AuthClickListener implements View.OnClickListener {
    public final AuthActivity activity;
    /**
     * Selects the button action: 0, 1 and 2 are specific buttons, and any other value is the
     * submit action.
     */
    public final int mode;

    public AuthClickListener(AuthActivity authActivity, int mode) {
        this.mode = mode;
        this.activity = authActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // From LOGIN or FORGOT this goes to REGISTER; only REGISTER goes back to LOGIN.
                this.activity.mode = this.activity.mode == AuthMode.REGISTER ? AuthMode.LOGIN : AuthMode.REGISTER;
                this.activity.updateForMode();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AuthActivity authActivity = this.activity;
                // From LOGIN or REGISTER this goes to FORGOT; only FORGOT returns to LOGIN.
                authActivity.mode = authActivity.mode == AuthMode.FORGOT ? AuthMode.LOGIN : AuthMode.FORGOT;
                this.activity.updateForMode();
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AuthBinding authBinding = this.activity.binding;
                if (authBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phone = null;
                Editable text = ((EditText) authBinding.phoneInput).getText();
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        phone = StringsKt.trim(obj).toString();
                    }
                }
                // Null text is treated as empty, so the length check below rejects it instead of
                // failing.
                if (phone == null) {
                    phone = "";
                }
                // Only the length after trimming is checked, not the characters: " 9876543210 " is
                // accepted, while a 9-digit number is rejected.
                if (phone.length() != 10) {
                    this.activity.showToast("Enter a valid 10-digit mobile number");
                } else {
                    this.activity.setLoading(true);
                    // Any mode other than FORGOT, including LOGIN, requests a registration OTP.
                    String purpose = this.activity.mode == AuthMode.FORGOT ? "forgot" : "register";
                    // The AuthCallback built with 1 handles the OTP-send response, and loading was
                    // switched on just before the request is queued.
                    RetrofitClient.INSTANCE.getApi().sendOtp(new OtpSendRequest(phone, purpose, "YOUR_APP_ID")).enqueue(new AuthCallback(this.activity, 1));
                }
                return;
            }
            default: {
                AuthActivity authActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(authActivity2, "this$0");
                AuthBinding authBinding2 = authActivity2.binding;
                if (authBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable phoneText = ((EditText) authBinding2.phoneInput).getText();
                String phoneRaw;
                String phone;
                if (phoneText != null && (phoneRaw = phoneText.toString()) != null) {
                    phone = StringsKt.trim(phoneRaw).toString();
                } else {
                    phone = null;
                }
                if (phone == null) {
                    phone = "";
                }
                AuthBinding authBinding3 = this.activity.binding;
                if (authBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable passwordText = ((EditText) authBinding3.passwordField).getText();
                String passwordRaw;
                String password;
                if (passwordText != null && (passwordRaw = passwordText.toString()) != null) {
                    password = StringsKt.trim(passwordRaw).toString();
                } else {
                    password = null;
                }
                if (password == null) {
                    password = "";
                }
                // Phone is validated before password, so when both are invalid only the phone
                // toast appears.
                if (phone.length() != 10) {
                    this.activity.showToast("Enter a valid 10-digit mobile number");
                } else if (password.length() < 4) {
                    this.activity.showToast("Password must be at least 4 characters");
                } else {
                    // Branches on the enum ordinal, where 0 is LOGIN, 1 is REGISTER and 2 is
                    // FORGOT, following the declaration order in AuthMode; reordering those
                    // constants changes which request is sent.
                    switch (this.activity.mode.ordinal()) {
                        case 0:
                            this.activity.setLoading(true);
                            // The phone number goes to the LoginCallback with flag 0, while
                            // registration below uses the same callback type with flag 1.
                            RetrofitClient.INSTANCE.getApi().login(new LoginSendData(phone, password, "YOUR_APP_ID")).enqueue(new LoginCallback(this.activity, phone, 0));
                            return;
                        case 1: {
                            AuthBinding authBinding4 = this.activity.binding;
                            if (authBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable nameText = ((EditText) authBinding4.nameInput).getText();
                            String nameRaw;
                            String name;
                            if (nameText != null && (nameRaw = nameText.toString()) != null) {
                                name = StringsKt.trim(nameRaw).toString();
                            } else {
                                name = null;
                            }
                            if (name == null) {
                                name = "";
                            }
                            AuthBinding authBinding5 = this.activity.binding;
                            if (authBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String otp = null;
                            Editable otpText = ((EditText) authBinding5.otpInput).getText();
                            if (otpText != null) {
                                String otpRaw = otpText.toString();
                                if (otpRaw != null) {
                                    otp = StringsKt.trim(otpRaw).toString();
                                }
                            }
                            if (otp == null) {
                                otp = "";
                            }
                            // Name is checked before OTP, and a name of only spaces counts as
                            // blank.
                            if (StringsKt.isBlank(name)) {
                                this.activity.showToast("Enter your name");
                            } else if (otp.length() < 4) {
                                this.activity.showToast("Enter OTP");
                            } else {
                                this.activity.setLoading(true);
                                // The null arguments leave the remaining registration fields
                                // unset; the LoginCallback with flag 1 handles the registration
                                // response.
                                RetrofitClient.INSTANCE.getApi().register(new RegistrationSendData(name, phone, null, password, null, otp, "YOUR_APP_ID", null)).enqueue(new LoginCallback(this.activity, phone, 1));
                            }
                            return;
                        }
                        case 2: {
                            AuthBinding authBinding6 = this.activity.binding;
                            if (authBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String otp = null;
                            Editable text3 = ((EditText) authBinding6.otpInput).getText();
                            if (text3 != null) {
                                String obj4 = text3.toString();
                                if (obj4 != null) {
                                    otp = StringsKt.trim(obj4).toString();
                                }
                            }
                            if (otp == null) {
                                otp = "";
                            }
                            if (otp.length() < 4) {
                                this.activity.showToast("Enter OTP");
                            } else {
                                this.activity.setLoading(true);
                                // The trimmed password field supplies the new password.
                                // AuthCallback with 0 handles the reset response, unlike the
                                // OTP-send case, which uses 1.
                                RetrofitClient.INSTANCE.getApi().forgotPassword(new ForgetSendData(phone, otp, password, "YOUR_APP_ID")).enqueue(new AuthCallback(this.activity, 0));
                            }
                            return;
                        }
                        // Matches no AuthMode value, since the enum declares exactly three
                        // constants.
                        default:
                            return;
                    }
                }
                return;
            }
        }
    }
}
