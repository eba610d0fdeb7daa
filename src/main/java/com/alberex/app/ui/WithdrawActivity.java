/*
 * Shows a withdrawal form. onCreate inflates a layout rooted in a ScrollView and binds its views
 * one by one, naming the first missing view in the exception. It then shows the stored wallet
 * balance and attaches a WithdrawRadioListener to the radio group and a WithdrawClickListener to
 * the submit button. setLoading and showMessage act on the bound views and on a toast. setLoading
 * needs binding, so it can only work after onCreate has assigned it.
 */
package com.alberex.app.ui;

import listener.WithdrawClickListener;

import databinding.WithdrawBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.callback.WithdrawRadioListener;

import app.util.compat.TaggedHolder;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawActivity extends AppCompatActivity {

    /**
     * Null until onCreate assigns it; each read throws an uninitialized-property exception naming
     * "binding" if it is still null.
     */
    public WithdrawBinding binding;

    public TaggedHolder prefs;

    /**
     * Keeps the two views in opposite states. With on set to true, the progress bar shows and the
     * submit button is disabled, so the form cannot be sent again while waiting. With false, the
     * bar is removed from the layout (GONE, not INVISIBLE) and the button is enabled again.
     */
    public final void setLoading(boolean on) {
        WithdrawBinding b = binding;
        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        b.progressBar.setVisibility(on ? View.VISIBLE : View.GONE);
        WithdrawBinding b2 = binding;
        if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        b2.submitButton.setEnabled(!on);
    }

    /**
     * Shows the given text as a short toast tied to this activity.
     */
    public final void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prefs must exist before the balance line below reads the wallet from it.
        this.prefs = new TaggedHolder(this, 26);

        // Inflate the layout and bind the required views; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(2131427363, null, false);
        // missingId moves forward before each lookup, so a null result leaves it on the id that
        // failed. The second radio button is only checked for presence and is not kept in the
        // binding. Only firstOption and the group are stored.
        int missingId = 2131230807;
        WithdrawBinding inflated = null;
        LinearLayout formLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131230807);
        if (formLayout != null) {
            missingId = 2131230839;
            MaterialButton submitButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131230839);
            if (submitButton != null) {
                missingId = 2131230930;
                EditText firstInput = (EditText) ViewFinder.findChildViewById(view, 2131230930);
                if (firstInput != null) {
                    missingId = 2131230931;
                    EditText secondInput = (EditText) ViewFinder.findChildViewById(view, 2131230931);
                    if (secondInput != null) {
                        missingId = 2131230934;
                        EditText thirdInput = (EditText) ViewFinder.findChildViewById(view, 2131230934);
                        if (thirdInput != null) {
                            missingId = 2131230935;
                            EditText fourthInput = (EditText) ViewFinder.findChildViewById(view, 2131230935);
                            if (fourthInput != null) {
                                missingId = 2131230941;
                                EditText fifthInput = (EditText) ViewFinder.findChildViewById(view, 2131230941);
                                if (fifthInput != null) {
                                    missingId = 2131231137;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131231137);
                                    if (progressBar != null) {
                                        missingId = 2131231142;
                                        RadioButton firstOption = (RadioButton) ViewFinder.findChildViewById(view, 2131231142);
                                        if (firstOption != null) {
                                            missingId = 2131231143;
                                            if ((RadioButton) ViewFinder.findChildViewById(view, 2131231143) != null) {
                                                missingId = 2131231148;
                                                RadioGroup optionGroup = (RadioGroup) ViewFinder.findChildViewById(view, 2131231148);
                                                if (optionGroup != null) {
                                                    missingId = 2131231295;
                                                    TextView balanceText = (TextView) ViewFinder.findChildViewById(view, 2131231295);
                                                    if (balanceText != null) {
                                                        // The inflated root is itself the ScrollView and is
                                                        // passed to the binding as its root.
                                                        ScrollView scrollView = (ScrollView) view;
                                                        inflated = new WithdrawBinding(scrollView, formLayout, submitButton, firstInput,
                                                                secondInput, thirdInput, fourthInput, fifthInput, progressBar, firstOption,
                                                                optionGroup, balanceText);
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
        // Reached with inflated still null only when a lookup failed. The message gives that
        // view's resource name.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView((ScrollView) view);

        WithdrawBinding b = binding;
        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        TaggedHolder p = prefs;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
        // The stored wallet string is appended as is, with no number formatting, after the fixed
        // label and currency sign.
        b.balanceText.setText(("Available Balance: \u20b9 ".concat(p.getWallet())));

        WithdrawBinding b2 = binding;
        if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // Changes to the radio group's checked option go to a WithdrawRadioListener bound to this
        // activity.
        b2.optionGroup.setOnCheckedChangeListener(new WithdrawRadioListener(this));
        WithdrawBinding b3 = binding;
        if (b3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // WithdrawClickListener takes its integer first and the activity second, the reverse of
        // the NavClickListener constructor on the home screen.
        b3.submitButton.setOnClickListener(new WithdrawClickListener(4, this));
    }
}
