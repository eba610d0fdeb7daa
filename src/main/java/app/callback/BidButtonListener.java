/*
 * Handles clicks on the bid screen's buttons, with kind choosing the action: 0 closes the screen,
 * 1 fills the digit field with a preset list or generated combinations for the current game code,
 * 2 adds one bid, and any other value submits the queue. The combination branches read etDigits
 * and drop every non-digit character. They then map and de-duplicate the remaining characters in
 * order of first appearance, and write a comma-separated result back into the same field.
 * Submission works through BidActivity's bids list and starts at index 0.
 */
package app.callback;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;
import com.alberex.app.ui.BidActivity;

import rules.BidRules;

import mapping.CharMapper;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class BidButtonListener implements View.OnClickListener {
    public final int kind;
    public final BidActivity activity;

    public BidButtonListener(final BidActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final BidActivity bidActivity = this.activity;
        switch (this.kind) {
            case 0: {
                bidActivity.finish();
                return;
            }
            case 1: {
                // Fills the bid input with the digit set or combinations for the current game type
                String s = "";
                List combos = CollectionsKt.emptyList();
                // Game codes without a case leave s empty, so the field is left unchanged.
                switch (bidActivity.gameCode) {
                    case "ODD_EVEN": {
                        s = "1,3,5,7,9";
                        break;
                    }
                    case "DP_MOTOR": {
                        final LinkedHashSet gameCodes = BidRules.redJodis;
                        final Editable text = ((EditText) bidActivity.binding.etDigits).getText();
                        final String input = text != null ? text.toString() : "";
                        final StringBuilder sb = new StringBuilder();
                        final int length = input.length();
                        for (int i = 0; i < length; i++) {
                            final char digitChar = input.charAt(i);
                            if (Character.isDigit(digitChar)) {
                                sb.append(digitChar);
                            }
                        }
                        final String digitsOnly = sb.toString();
                        // Non-digit characters are already removed, so an input such as "1, 2, 2"
                        // becomes "122". Each character is then mapped with CharMapper(2) and
                        // duplicates are dropped, keeping first occurrences.
                        final List digits = CollectionsKt.distinct(CollectionsKt.map(StringsKt.toList(digitsOnly), new CharMapper(2)));
                        // Each pair of distinct digits gives the patterns "aab" and "abb"
                        if (digits.size() >= 2) {
                            final ArrayList list = new ArrayList<>();
                            combos = list;
                            final int size = digits.size();
                            for (int i = 0; i < size; i++) {
                                for (int j = i + 1; j < size; j++) {
                                    // With values a, b, c this builds aab, abb, aac, acc, bbc,
                                    // bcc. For n values it makes n*(n-1) entries.
                                    list.add("" + digits.get(i) + digits.get(i) + digits.get(j));
                                    list.add("" + digits.get(i) + digits.get(j) + digits.get(j));
                                }
                            }
                        }
                        // Fewer than two distinct values leave combos as the empty list, so the
                        // user is told and the field is not touched.
                        if (combos.isEmpty()) {
                            bidActivity.showToast("Enter at least 2 distinct digits");
                            return;
                        }
                        // A limit of -1 means no truncation, so every combination is joined and
                        // the "..." marker is never added.
                        s = CollectionsKt.joinToString(combos, ",", "", "", -1, "...", null);
                        break;
                    }
                    case "SP_DP_TP":
                    case "SP_MOTOR": {
                        final LinkedHashSet gameCodes = BidRules.redJodis;
                        final Editable text = ((EditText) bidActivity.binding.etDigits).getText();
                        final String input = text != null ? text.toString() : "";
                        final StringBuilder sb2 = new StringBuilder();
                        final int length = input.length();
                        for (int i = 0; i < length; i++) {
                            final char digitChar = input.charAt(i);
                            if (Character.isDigit(digitChar)) {
                                sb2.append(digitChar);
                            }
                        }
                        final String digitsOnly = sb2.toString();
                        // The digits are cleaned the same way as for DP_MOTOR, but mapped with
                        // CharMapper(3).
                        final List digits = CollectionsKt.distinct(CollectionsKt.map(StringsKt.toList(digitsOnly), new CharMapper(3)));
                        // Every ordered choice of three different positions gives one combination
                        if (digits.size() >= 3) {
                            final ArrayList list = new ArrayList<>();
                            combos = list;
                            for (int i = 0; i < digits.size() - 2; i++) {
                                for (int j = i + 1; j < digits.size() - 1; j++) {
                                    final int size = digits.size();
                                    for (int k = j + 1; k < size; k++) {
                                        // Indexes satisfy i < j < k, so the values a, b, c, d give
                                        // abc, abd, acd, bcd: n choose 3 entries, each in input
                                        // order.
                                        list.add("" + digits.get(i) + digits.get(j) + digits.get(k));
                                    }
                                }
                            }
                        }
                        if (combos.isEmpty()) {
                            bidActivity.showToast("Enter at least 3 distinct digits");
                            return;
                        }
                        s = CollectionsKt.joinToString(combos, ",", "", "", -1, "...", null);
                        break;
                    }
                    case "RED_JODI": {
                        s = "00,05,11,16,22,27,33,38,44,49,50,55,61,66,72,77,83,88,94,99";
                        break;
                    }
                    default:
                        break;
                }
                if (s.length() > 0) {
                    ((EditText) bidActivity.binding.etDigits).setText(s);
                }
                return;
            }
            case 2: {
                // Kind 2 adds whatever is in the field to the queue without submitting.
                bidActivity.addBid();
                return;
            }
            default: {
                // Adds the typed bid when nothing is queued, then submits the queue
                final ArrayList bids = bidActivity.bids;
                // When the queue is empty, a non-blank typed entry is added first, so one bid can
                // be placed without pressing add.
                if (bids.isEmpty()) {
                    final Editable text = ((EditText) bidActivity.binding.etDigits).getText();
                    final String trimmed;
                    if (text != null) {
                        trimmed = StringsKt.trim(text.toString()).toString();
                    } else {
                        trimmed = null;
                    }
                    if (!StringsKt.isBlank(trimmed != null ? trimmed : "")) {
                        bidActivity.addBid();
                    }
                }
                // Checked again because addBid may leave the list empty, for example when the
                // input is not accepted.
                if (bids.isEmpty()) {
                    bidActivity.showToast("Add at least one bid first");
                } else {
                    bidActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    ((MaterialButton) bidActivity.binding.btnPlaceBid).setEnabled(false);
                    // The progress bar is shown and the button disabled before submission starts
                    // at the first queued bid.
                    bidActivity.submitBidAt(0);
                }
                return;
            }
        }
    }
}
