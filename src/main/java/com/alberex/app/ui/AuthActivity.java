/*
 * Runs sign in, registration and password reset on one screen whose texts and visible sections
 * follow the mode field. onCreate first reads the stored token and username; when both are
 * non-blank it opens MainScreenActivity and finishes without inflating any layout. Otherwise it
 * looks up each required view in order, fills an AuthBinding, attaches four click listeners and
 * calls updateForMode to draw the current mode. updateForMode and setLoading read the binding, so
 * they may only run after onCreate has built it; a missing view ends in a NullPointerException
 * naming it.
 */
package com.alberex.app.ui;

import app.util.compat.TaggedHolder;

import views.AuthBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.callback.AuthClickListener;
import app.callback.AuthMode;

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.ViewFinder;

import kotlin.text.StringsKt;

public final class AuthActivity extends AppCompatActivity {
    /**
     * Stays null when onCreate takes the already-signed-in shortcut, since no layout is inflated
     * then.
     */
    public AuthBinding binding;
    /**
     * Assigned before the signed-in check so it is set on both paths through onCreate.
     */
    public TaggedHolder prefs;
    /**
     * Starts at LOGIN, so the first updateForMode call shows the login texts with the card and
     * form hidden.
     */
    public AuthMode mode = AuthMode.LOGIN;

    /**
     * finish() removes this activity after starting the main screen, so pressing back there does
     * not return to the auth form.
     */
    public final void openMainScreen() {
        Intent intent = new Intent(this, MainScreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Each handled case sets the same seven properties, so switching modes in any order leaves no
     * text or visibility from the previous mode. LOGIN hides both the card and the form; REGISTER
     * shows both; FORGOT shows only the form and relabels the password hint as "New Password". A
     * mode with no case here changes nothing.
     */
    public final void updateForMode() {
        switch (mode) {
            case LOGIN:
                ((TextView) binding.titleView).setText("Sign in to continue");
                ((MaterialCardView) binding.cardView).setVisibility(View.GONE);
                ((LinearLayout) binding.formLayout).setVisibility(View.GONE);
                ((EditText) binding.passwordField).setHint("Password");
                ((MaterialButton) binding.primaryButton).setText("LOGIN");
                ((TextView) binding.switchLink).setText("Don't have an account? Register");
                ((TextView) binding.forgotLink).setText("Forgot Password?");
                break;
            case REGISTER:
                ((TextView) binding.titleView).setText("Create a new account");
                ((MaterialCardView) binding.cardView).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.formLayout).setVisibility(View.VISIBLE);
                ((EditText) binding.passwordField).setHint("Password");
                ((MaterialButton) binding.primaryButton).setText("REGISTER");
                ((TextView) binding.switchLink).setText("Already have an account? Login");
                ((TextView) binding.forgotLink).setText("Forgot Password?");
                break;
            case FORGOT:
                ((TextView) binding.titleView).setText("Reset password via OTP");
                ((MaterialCardView) binding.cardView).setVisibility(View.GONE);
                ((LinearLayout) binding.formLayout).setVisibility(View.VISIBLE);
                ((EditText) binding.passwordField).setHint("New Password");
                ((MaterialButton) binding.primaryButton).setText("RESET PASSWORD");
                ((TextView) binding.switchLink).setText("Create Account");
                ((TextView) binding.forgotLink).setText("Back to Login");
                break;
        }
    }

    /**
     * While loading is true the progress bar shows and both buttons are disabled, so neither can
     * be tapped again until setLoading(false) re-enables them.
     */
    public final void setLoading(boolean loading) {
        ((ProgressBar) binding.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((MaterialButton) binding.primaryButton).setEnabled(!loading);
        ((MaterialButton) binding.secondaryButton).setEnabled(!loading);
    }

    /**
     * Uses the short duration and this activity as context.
     */
    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is kept in prefs and also used directly for the sign-in check below.
        TaggedHolder holder = new TaggedHolder(this, 26);
        prefs = holder;

        // Already signed in: skip the auth screen
        if (!StringsKt.isBlank(holder.getToken()) && !StringsKt.isBlank(holder.getUsername())) {
            // isBlank treats empty and whitespace-only strings as missing, so a token of "  "
            // still leads to the form. Only when both values pass does this shortcut run, and the
            // return leaves binding unset.
            openMainScreen();
            return;
        }

        // Inflated with no parent and not attached; the root is later cast to RelativeLayout, so
        // the layout's top view must be one.
        View view = getLayoutInflater().inflate(2131427357, null, false);
        // missingId always holds the ID being looked up at that moment, so the throw at the end
        // names the first view that came back null.
        int missingId = 2131230835;
        MaterialButton secondaryButton = (MaterialButton) ViewFinder.findChildViewById(view, missingId);
        if (secondaryButton != null) {
            missingId = 2131230836;
            MaterialButton primaryButton = (MaterialButton) ViewFinder.findChildViewById(view, missingId);
            if (primaryButton != null) {
                missingId = 2131230936;
                EditText usernameField = (EditText) ViewFinder.findChildViewById(view, missingId);
                if (usernameField != null) {
                    missingId = 2131230937;
                    EditText mobileField = (EditText) ViewFinder.findChildViewById(view, missingId);
                    if (mobileField != null) {
                        missingId = 2131230938;
                        EditText referCodeField = (EditText) ViewFinder.findChildViewById(view, missingId);
                        if (referCodeField != null) {
                            missingId = 2131230939;
                            EditText passwordField = (EditText) ViewFinder.findChildViewById(view, missingId);
                            if (passwordField != null) {
                                missingId = 2131231065;
                                MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(view, missingId);
                                if (cardView != null) {
                                    missingId = 2131231117;
                                    LinearLayout formLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
                                    if (formLayout != null) {
                                        missingId = 2131231137;
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
                                        if (progressBar != null) {
                                            missingId = 2131231274;
                                            TextView forgotLink = (TextView) ViewFinder.findChildViewById(view, missingId);
                                            if (forgotLink != null) {
                                                missingId = 2131231284;
                                                TextView titleView = (TextView) ViewFinder.findChildViewById(view, missingId);
                                                if (titleView != null) {
                                                    missingId = 2131231291;
                                                    TextView switchLink = (TextView) ViewFinder.findChildViewById(view, missingId);
                                                    if (switchLink != null) {
                                                        // Reached only after all twelve lookups succeeded.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        // Fields are assigned one by one after construction;
                                                        // note the local names differ from the field names:
                                                        // usernameField goes into nameInput, mobileField
                                                        // into phoneInput and referCodeField into otpInput.
                                                        AuthBinding authBinding = new AuthBinding(0);
                                                        authBinding.secondaryButton = secondaryButton;
                                                        authBinding.primaryButton = primaryButton;
                                                        authBinding.nameInput = usernameField;
                                                        authBinding.phoneInput = mobileField;
                                                        authBinding.otpInput = referCodeField;
                                                        authBinding.passwordField = passwordField;
                                                        authBinding.cardView = cardView;
                                                        authBinding.formLayout = formLayout;
                                                        authBinding.progressBar = progressBar;
                                                        authBinding.forgotLink = forgotLink;
                                                        authBinding.titleView = titleView;
                                                        authBinding.switchLink = switchLink;
                                                        binding = authBinding;
                                                        // After the content is set, the switch link, forgot
                                                        // link, secondary and primary buttons each get an
                                                        // AuthClickListener with this activity and tags 0,
                                                        // 1, 2 and 3 respectively.
                                                        setContentView(root);

                                                        ((TextView) binding.switchLink).setOnClickListener(new AuthClickListener(this, 0));
                                                        ((TextView) binding.forgotLink).setOnClickListener(new AuthClickListener(this, 1));
                                                        ((MaterialButton) binding.secondaryButton).setOnClickListener(new AuthClickListener(this, 2));
                                                        ((MaterialButton) binding.primaryButton).setOnClickListener(new AuthClickListener(this, 3));

                                                        // Called after binding and listeners are in place,
                                                        // because it writes to the bound views; on a fresh
                                                        // start it draws the LOGIN mode.
                                                        updateForMode();
                                                        // Returning here is the only way past the throw
                                                        // below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
