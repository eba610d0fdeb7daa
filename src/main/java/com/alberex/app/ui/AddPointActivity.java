/*
 * Builds a screen that shows the stored wallet balance and username and lets the user pick or type
 * an amount. onCreate inflates one layout and looks up each required child view in a fixed order.
 * Only when every lookup succeeds are the views packed into an AddPointBinding and shown; click
 * listeners are then attached to the back, confirm and submit buttons and to six preset amount
 * shortcuts. The first view that is not found ends the chain in a NullPointerException that names
 * it. Both fields stay null until onCreate has run.
 */
package com.alberex.app.ui;

import app.util.compat.TaggedHolder;

import binding.AddPointBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.callback.AddPointClickListener;
import app.callback.ClickActionListener;

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.ViewFinder;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddPointActivity extends AppCompatActivity {

    /**
     * Assigned only after every required view has been found, so it is null before onCreate and
     * never holds a partly filled binding.
     */
    public AddPointBinding binding;
    /**
     * Created at the start of onCreate and read there for the wallet and username texts.
     */
    public TaggedHolder prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be created before the binding is filled, because the wallet and username setters
        // below read from it.
        prefs = new TaggedHolder(this, 26);

        // Inflated with no parent and not attached; the root is later cast to LinearLayout, so the
        // layout's top view must be a LinearLayout or the cast throws ClassCastException.
        View view = getLayoutInflater().inflate(2131427356, null, false);
        // missingId always holds the ID of the view being looked up at that moment, so when a
        // lookup returns null and control falls through to the throw, the message names exactly
        // that view.
        int missingId = 2131230824;
        TextView backButton = (TextView) ViewFinder.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = 2131230826;
            TextView confirmButton = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (confirmButton != null) {
                missingId = 2131230831;
                MaterialButton submitButton = (MaterialButton) ViewFinder.findChildViewById(view, missingId);
                if (submitButton != null) {
                    missingId = 2131230856;
                    TextView text1000 = (TextView) ViewFinder.findChildViewById(view, missingId);
                    if (text1000 != null) {
                        missingId = 2131230857;
                        TextView text10000 = (TextView) ViewFinder.findChildViewById(view, missingId);
                        if (text10000 != null) {
                            missingId = 2131230858;
                            TextView text2000 = (TextView) ViewFinder.findChildViewById(view, missingId);
                            if (text2000 != null) {
                                missingId = 2131230859;
                                TextView text3000 = (TextView) ViewFinder.findChildViewById(view, missingId);
                                if (text3000 != null) {
                                    missingId = 2131230860;
                                    TextView text500 = (TextView) ViewFinder.findChildViewById(view, missingId);
                                    if (text500 != null) {
                                        missingId = 2131230861;
                                        TextView text5000 = (TextView) ViewFinder.findChildViewById(view, missingId);
                                        if (text5000 != null) {
                                            missingId = 2131230931;
                                            EditText number = (EditText) ViewFinder.findChildViewById(view, missingId);
                                            if (number != null) {
                                                missingId = 2131231270;
                                                TextView walletText = (TextView) ViewFinder.findChildViewById(view, missingId);
                                                if (walletText != null) {
                                                    missingId = 2131231283;
                                                    TextView usernameLabel = (TextView) ViewFinder.findChildViewById(view, missingId);
                                                    if (usernameLabel != null) {
                                                        missingId = 2131231285;
                                                        TextView usernameText = (TextView) ViewFinder.findChildViewById(view, missingId);
                                                        if (usernameText != null) {
                                                            missingId = 2131231310;
                                                            // This last view is only checked for presence; it is
                                                            // not kept in the binding.
                                                            if (ViewFinder.findChildViewById(view, missingId) != null) {
                                                                LinearLayout root = (LinearLayout) view;
                                                                // Arguments are positional, so their order must
                                                                // match the AddPointBinding constructor exactly;
                                                                // swapping two TextViews would wire listeners and
                                                                // texts to the wrong views.
                                                                binding = new AddPointBinding(root, backButton, confirmButton,
                                                                        submitButton, text1000, text10000, text2000, text3000,
                                                                        text500, text5000, number, walletText, usernameLabel,
                                                                        usernameText);
                                                                setContentView(root);

                                                                // The back, confirm and submit buttons share one
                                                                // listener class, each given this activity and its
                                                                // own int tag: 0 here, 1 for confirm, 2 for submit.
                                                                binding.backButton.setOnClickListener(new AddPointClickListener(this, 0));

                                                                // The stored wallet value is shown after a rupee
                                                                // sign and a space, so a wallet of "250" displays as
                                                                // "₹ 250".
                                                                binding.walletText.setText("₹ ".concat(prefs.getWallet()));
                                                                binding.usernameText.setText(prefs.getUsername());
                                                                // The same stored username fills both the label and
                                                                // the text view.
                                                                binding.usernameLabel.setText(prefs.getUsername());

                                                                binding.confirmButton.setOnClickListener(new AddPointClickListener(this, 1));

                                                                // Each amount shortcut fills in its own value
                                                                Pair[] amounts = new Pair[]{
                                                                        new Pair(binding.text500, "500"),
                                                                        new Pair(binding.text1000, "1000"),
                                                                        new Pair(binding.text2000, "2000"),
                                                                        new Pair(binding.text3000, "3000"),
                                                                        new Pair(binding.text5000, "5000"),
                                                                        new Pair(binding.text10000, "10000")
                                                                };
                                                                // mapCapacity(6) sizes the map for the six shortcuts
                                                                // so it does not grow while filling. LinkedHashMap
                                                                // keeps insertion order, so listeners are attached
                                                                // from 500 up to 10000. The keys are the views
                                                                // themselves, so a view added twice would keep only
                                                                // its last amount.
                                                                LinkedHashMap<Object, Object> amountMap =
                                                                        new LinkedHashMap<>(MapsKt.mapCapacity(6));
                                                                for (Pair amount : amounts) {
                                                                    amountMap.put(amount.getFirst(), amount.getSecond());
                                                                }
                                                                for (Map.Entry<Object, Object> entry : amountMap.entrySet()) {
                                                                    TextView amountView = (TextView) entry.getKey();
                                                                    String value = (String) entry.getValue();
                                                                    // Each shortcut gets its own listener carrying its
                                                                    // amount string; tapping the 2000 view hands "2000"
                                                                    // to that listener, together with this activity and
                                                                    // tag 0.
                                                                    amountView.setOnClickListener(new ClickActionListener(this, 0, value));
                                                                }

                                                                // Attached last, after the amount shortcuts are
                                                                // wired.
                                                                binding.submitButton.setOnClickListener(new AddPointClickListener(this, 2));
                                                                // Returning here is the only way past the throw
                                                                // below; any earlier null lookup skips straight to
                                                                // it.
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
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies which view the layout lacks.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
