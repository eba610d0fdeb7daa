/*
 * Builds one of four screens in code, chosen by the "section" intent extra: a list of payout
 * rates, a profile edit form, a support web page, or a card-based how-to-play guide. All sections
 * except support fill a single vertical layout inside a ScrollView, which becomes the content view
 * at the end. Support instead makes a WebView the content and returns early. A section value that
 * matches no case leaves only an empty title in the scroll view.
 */
package com.alberex.app.ui;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.callback.ActivityWebViewClient;
import app.callback.GameGuide;
import app.callback.ProfileSaveListener;

import app.util.compat.TaggedHolder;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Pair;

import java.util.List;

import kotlin.text.StringsKt;

public final class InfoActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String section = getIntent().getStringExtra("section");
        if (section == null) section = "";
        // A missing extra becomes "" first, so l_2.v never sees null. When StringsKt.isBlank(section) is true,
        // the rates screen is shown.
        if (StringsKt.isBlank(section)) section = "rates";
        // The ScrollView holds exactly one child, the vertical layout; every row, form field and
        // card below is added to that layout, not to the scroll view.
        ScrollView scroll = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(40, 40, 40, 40);
        scroll.addView(content);
        // The title is shared by every section; each case sets its text, so for an unmatched
        // section it stays empty.
        TextView title = new TextView(this);
        title.setTextSize(22);
        title.setPadding(0, 0, 0, 24);
        content.addView(title);
        // The String switch compares with equals, so matching is case sensitive: "Rates" or "rates
        // " match no case and fall through to the bare scroll view.
        switch (section) {
            case "rates":
                title.setText("Game Rates");
                // The list order is the display order. Each pair becomes one row joined by "  :
                // ", e.g. "Single Digit  :  10 ka 95"; string concatenation calls toString on both
                // parts.
                for (Pair pair : (List<Pair>) CollectionsKt.listOf(new Pair[]{
                        new Pair("Single Digit", "10 ka 95"),
                        new Pair("Jodi Digit", "10 ka 950"),
                        new Pair("Single Panna", "10 ka 1500"),
                        new Pair("Double Panna", "10 ka 3000"),
                        new Pair("Triple Panna", "10 ka 7000"),
                        new Pair("Half Sangam", "10 ka 10000"),
                        new Pair("Full Sangam", "10 ka 100000"),
                        new Pair("Starline Single Digit", "10 ka 95"),
                        new Pair("Starline Single Panna", "10 ka 1500"),
                        new Pair("Starline Double Panna", "10 ka 3000"),
                        new Pair("Starline Triple Panna", "10 ka 7000")
                })) {
                    TextView row = new TextView(this);
                    row.setText(pair.getFirst() + "  :  " + pair.getSecond());
                    row.setTextSize(16);
                    row.setPadding(0, 12, 0, 12);
                    content.addView(row);
                }
                break;
            case "profile":
                // This holder is used twice: for the username shown in the title, and as the last
                // argument to the save listener.
                TaggedHolder prefs = new TaggedHolder(this, 26);
                title.setText("My Profile (" + prefs.getUsername() + ")");
                EditText nameEt = new EditText(this);
                nameEt.setHint("Update Full Name");
                EditText passEt = new EditText(this);
                passEt.setHint("New Password (optional)");
                Button btnSave = new Button(this);
                btnSave.setText("Save Changes");
                // The progress bar starts hidden and is added below the button; the listener
                // receives it so it can be shown when the button is pressed.
                ProgressBar pbP = new ProgressBar(this);
                pbP.setVisibility(View.GONE);
                content.addView(nameEt);
                content.addView(passEt);
                content.addView(btnSave);
                content.addView(pbP);
                // Saving is left entirely to the listener, which gets both input fields, the
                // activity, the progress bar, the button and the holder.
                btnSave.setOnClickListener(new ProfileSaveListener(nameEt, passEt, this, pbP, btnSave, prefs));
                break;
            case "support":
                // The username is read directly from this private preferences file, with "" as the
                // default when the key is absent; the null check that follows also turns a null
                // value into "".
                SharedPreferences sp = getApplicationContext().getSharedPreferences("sethji_mtk_prefs", Context.MODE_PRIVATE);
                WebView wvSupport = new WebView(this);
                wvSupport.getSettings().setJavaScriptEnabled(true);
                wvSupport.getSettings().setDomStorageEnabled(true);
                wvSupport.setWebViewClient(new ActivityWebViewClient(this, 1));
                String username = sp.getString("USERNAME", "");
                if (username == null) username = "";
                // Uri.encode percent-escapes the username so characters such as spaces or '+' keep
                // the query string well formed; an empty username sends an empty mobile parameter.
                wvSupport.loadUrl("https://support.example/support?mobile=" + Uri.encode(username));
                // Returning here skips the setContentView(scroll) at the end, so the scroll view
                // and title built above are discarded for this section.
                setContentView(wvSupport);
                return;
            case "how_play":
                // This section restyles the shared scroll view, padding and title before adding a
                // header box and one card per game.
                scroll.setBackgroundColor(Color.parseColor("#F8F4F6"));
                content.setPadding(28, 28, 28, 36);
                title.setText("How to Play & Winning Ratios");
                title.setTextColor(Color.parseColor("#6A003F"));
                title.setTypeface(null, Typeface.BOLD);
                LinearLayout formatBox = new LinearLayout(this);
                formatBox.setOrientation(LinearLayout.VERTICAL);
                formatBox.setPadding(28, 24, 28, 24);
                GradientDrawable fBg = new GradientDrawable();
                fBg.setColor(Color.parseColor("#6A003F"));
                fBg.setCornerRadius(20f);
                formatBox.setBackground(fBg);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the box fills the width, and its
                // height fits its text.
                LinearLayout.LayoutParams fLp = new LinearLayout.LayoutParams(-1, -2);
                fLp.bottomMargin = 20;
                formatBox.setLayoutParams(fLp);
                TextView formatTitle = new TextView(this);
                formatTitle.setText("Matka Result Format & Timing Rules");
                formatTitle.setTextSize(16);
                formatTitle.setTypeface(null, Typeface.BOLD);
                formatTitle.setTextColor(Color.parseColor("#FAB94C"));
                formatBox.addView(formatTitle);
                TextView formatDesc = new TextView(this);
                // The figures in this text are fixed strings; nothing here computes an ank or jodi
                // from a result.
                formatDesc.setText("• Result format: Open Panna - Jodi - Close Panna (Example: 123-68-459).\n"
                        + "• Open Ank = last digit of Open Panna sum (1+2+3 = 6).\n"
                        + "• Close Ank = last digit of Close Panna sum (4+5+9 = 18 → 8).\n"
                        + "• Jodi = Open Ank + Close Ank (68).\n"
                        + "• Open bids close 5 minutes before Open Time; Close bids stay open until Close Time.\n"
                        + "• Panna digits are ordered in Matka ascending order (0 is highest: 1 < 2 < … < 9 < 0).");
                formatDesc.setTextSize(13.5f);
                formatDesc.setTextColor(Color.WHITE);
                formatDesc.setPadding(0, 10, 0, 0);
                formatBox.addView(formatDesc);
                content.addView(formatBox);
                // Each entry passes four strings: a heading, a payout label, a rule and a worked
                // example. The loop below reads them back through the fields name, ratio, rule and
                // example, and the list order is the card order.
                List<GameGuide> guides = (List<GameGuide>) CollectionsKt.listOf(new GameGuide[]{
                        new GameGuide(
                                "1. Single Digit", "10 ka 95 (9.5x)",
                                "Pick any 1 digit from 0 to 9 for Open or Close session.",
                                "Example: Bid ₹100 on digit 6 (Open). If result is 123-68-459 (Open Ank = 6), you win ₹100 × 9.5 = ₹950."
                        ),
                        new GameGuide(
                                "2. Single Digit Bulk", "10 ka 95 (9.5x)",
                                "Place the same bid amount across multiple single digits (0–9) in one click.",
                                "Example: Select digits 2, 6, 9 with ₹50 each (Total ₹150). If Open Ank is 6, you win ₹50 × 9.5 = ₹475."
                        ),
                        new GameGuide(
                                "3. Jodi Digit & Jodi Bulk", "10 ka 950 (95x)",
                                "Pick a 2-digit number (00 to 99) combining Open Ank and Close Ank (Open session only).",
                                "Example: Bid ₹100 on Jodi 68. If result is 123-68-459 (Jodi = 68), you win ₹100 × 95 = ₹9,500."
                        ),
                        new GameGuide(
                                "4. Single Panna (SP) & SP Bulk", "10 ka 1500 (150x)",
                                "Pick a 3-digit Panna where all 3 digits are different (120 valid SPs, e.g., 123, 149, 250).",
                                "Example: Bid ₹100 on 123 (Open). If Open Panna is 123, you win ₹100 × 150 = ₹15,000."
                        ),
                        new GameGuide(
                                "5. Double Panna (DP) & DP Bulk", "10 ka 3000 (300x)",
                                "Pick a 3-digit Panna where exactly 2 digits are the same (90 valid DPs, e.g., 112, 244, 500).",
                                "Example: Bid ₹100 on 112 (Open). If Open Panna is 112, you win ₹100 × 300 = ₹30,000."
                        ),
                        new GameGuide(
                                "6. Triple Panna (TP)", "10 ka 7000 (700x)",
                                "Pick a 3-digit Panna where all 3 digits are identical (10 valid TPs: 000, 111, …, 999).",
                                "Example: Bid ₹100 on 777 (Close). If Close Panna is 777, you win ₹100 × 700 = ₹70,000."
                        ),
                        new GameGuide(
                                "7. SP Moter", "10 ka 1500 (150x)",
                                "Enter 4 to 9 unique digits; the app generates all valid Single Panna combinations from those digits.",
                                "Example: Enter 1234 → generates 123, 124, 134, 234 (4 bids). If any hits as Open/Close Panna, that bid wins 150x."
                        ),
                        new GameGuide(
                                "8. DP Moter", "10 ka 3000 (300x)",
                                "Enter 2 to 9 unique digits; the app generates all valid Double Panna combinations from those digits.",
                                "Example: Enter 12 → generates 112, 122 (2 bids). Bid ₹50 each (Total ₹100). If 112 hits, you win ₹50 × 300 = ₹15,000."
                        ),
                        new GameGuide(
                                "9. SP DP TP", "150x / 300x / 700x",
                                "Enter a 0–9 Ank and choose SP, DP, or TP checkboxes; generates all matching Pannas summing to that Ank.",
                                "Example: Ank 6 with SP checked generates all SPs summing to 6 (123, 150, …). Matching SP pays 150x, DP pays 300x, TP pays 700x."
                        ),
                        new GameGuide(
                                "10. Two Digit Pana", "150x / 300x / 700x",
                                "Enter any 2 digits; generates all valid Pannas (SP/DP/TP) that contain both digits.",
                                "Example: Enter 12 → generates Pannas containing 1 & 2 (112, 122, 123, 124, …). Payout matches SP 150x, DP 300x, or TP 700x."
                        ),
                        new GameGuide(
                                "11. SP Common & DP Common", "150x (SP) / 300x (DP)",
                                "Enter a single digit (0–9); SP Common generates all SPs containing that digit, DP Common generates all DPs containing it.",
                                "Example: SP Common on 5 at ₹10 per Panna bets on all SPs containing digit 5. Any hit pays ₹10 × 150 = ₹1,500."
                        ),
                        new GameGuide(
                                "12. Odd Even", "10 ka 95 (9.5x)",
                                "Select Odd (1, 3, 5, 7, 9) or Even (0, 2, 4, 6, 8) to bet equally on all 5 digits in one tap.",
                                "Example: Pick Even with ₹100 per digit (Total ₹500 on 0,2,4,6,8). If Open Ank is 6, you win ₹100 × 9.5 = ₹950."
                        ),
                        new GameGuide(
                                "13. Red Jodi", "10 ka 950 (95x)",
                                "Bet on classic Red Jodis (doubles like 00, 11, 22 and half-cut pairs like 05, 16, 27, 38, 49).",
                                "Example: Select Red Jodi 16 for ₹100. If final Jodi is 16, you win ₹100 × 95 = ₹9,500."
                        ),
                        new GameGuide(
                                "14. Digit Base Jodi", "10 ka 950 (95x)",
                                "Enter a Left (Open) digit and/or Right (Close) digit to generate all matching Jodis.",
                                "Example: Left = 6 generates 60, 61, …, 69 (10 Jodis). If Jodi is 68, the 68 bid wins 95x."
                        ),
                        new GameGuide(
                                "15. Jodi Family & Cycle Jodi", "10 ka 950 (95x)",
                                "Jodi Family generates all cut-related Jodis from one 2-digit seed (using +5 cut digits). Cycle Jodi generates all Jodis matching a cycle digit.",
                                "Example: Jodi Family for 12 includes 12, 17, 62, 67, 21, 26, 71, 76. Any matching final Jodi pays 95x."
                        ),
                        new GameGuide(
                                "16. Pana Family", "150x / 300x / 700x",
                                "Enter a 3-digit Panna; generates its entire Matka cut-family of Pannas.",
                                "Example: Enter 123 → generates 123, 128, 137, 236, 178, 268, 367, 678. Any hit pays 150x (SP) / 300x (DP) / 700x (TP)."
                        ),
                        new GameGuide(
                                "17. Half Sangam", "10 ka 10000 (1000x)",
                                "Predict Open Ank (1 digit) + Close Panna (3 digits) together in one bet.",
                                "Example: Bid ₹100 on Open Ank 6 + Close Panna 459. If result is 123-68-459, you win ₹100 × 1000 = ₹1,00,000."
                        ),
                        new GameGuide(
                                "18. Full Sangam", "10 ka 100000 (10000x)",
                                "Predict both exact Open Panna (3 digits) and Close Panna (3 digits).",
                                "Example: Bid ₹10 on Open Panna 123 + Close Panna 459. If result is 123-68-459, you win ₹10 × 10,000 = ₹1,00,000."
                        ),
                        new GameGuide(
                                "19. Starline Markets", "9.5x / 150x / 300x / 700x",
                                "Hourly single-session markets with Single Digit (10 ka 95), Single Panna (10 ka 1500), Double Panna (10 ka 3000), and Triple Panna (10 ka 7000).",
                                "Example: Bid ₹100 on Single Digit 4 in Starline 11:00 AM. If result is 149-4, you win ₹950."
                        ),
                        new GameGuide(
                                "20. Gali Desawar Markets", "9.5x (Digit) / 95x (Jodi)",
                                "Supports Left Digit (10 ka 95), Right Digit (10 ka 95), and Jodi Digit (10 ka 950).",
                                "Example: Result is 47. Left Digit 4 wins ₹950 on ₹100; Right Digit 7 wins ₹950 on ₹100; Jodi 47 wins ₹9,500 on ₹100."
                        )
                });
                // Each guide becomes one card: a rounded white box with a colored border, a header
                // row holding the name and a ratio pill, then the rule text and an italic example.
                for (GameGuide guide : guides) {
                    LinearLayout card = new LinearLayout(this);
                    card.setOrientation(LinearLayout.VERTICAL);
                    card.setPadding(24, 20, 24, 20);
                    // Each card builds its own background drawables instead of reusing one
                    // instance across views.
                    GradientDrawable cardBg = new GradientDrawable();
                    cardBg.setColor(Color.WHITE);
                    cardBg.setStroke(3, Color.parseColor("#6A003F"));
                    cardBg.setCornerRadius(18f);
                    card.setBackground(cardBg);
                    LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(-1, -2);
                    cardLp.bottomMargin = 16;
                    card.setLayoutParams(cardLp);
                    LinearLayout headerRow = new LinearLayout(this);
                    headerRow.setOrientation(LinearLayout.HORIZONTAL);
                    headerRow.setGravity(Gravity.CENTER_VERTICAL);
                    TextView nameTv = new TextView(this);
                    nameTv.setText(guide.name);
                    nameTv.setTextSize(15.5f);
                    nameTv.setTypeface(null, Typeface.BOLD);
                    nameTv.setTextColor(Color.parseColor("#6A003F"));
                    // A width of 0 with weight 1 gives the name all the horizontal space left
                    // after the ratio pill, so a long name wraps instead of pushing the pill off
                    // the card.
                    LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(0, -2, 1);
                    nameTv.setLayoutParams(nameLp);
                    TextView ratioTv = new TextView(this);
                    ratioTv.setText(guide.ratio);
                    ratioTv.setTextSize(12);
                    ratioTv.setTypeface(null, Typeface.BOLD);
                    ratioTv.setTextColor(Color.BLACK);
                    ratioTv.setPadding(16, 6, 16, 6);
                    // The pill's rounded background plus its padding make the ratio read as a
                    // badge beside the name.
                    GradientDrawable ratioBg = new GradientDrawable();
                    ratioBg.setColor(Color.parseColor("#FAB94C"));
                    ratioBg.setCornerRadius(24f);
                    ratioTv.setBackground(ratioBg);
                    headerRow.addView(nameTv);
                    headerRow.addView(ratioTv);
                    card.addView(headerRow);
                    TextView desc = new TextView(this);
                    desc.setText(guide.rule);
                    desc.setTextSize(13.5f);
                    desc.setTextColor(Color.parseColor("#222222"));
                    desc.setPadding(0, 10, 0, 6);
                    card.addView(desc);
                    TextView ex = new TextView(this);
                    ex.setText(guide.example);
                    ex.setTextSize(13f);
                    ex.setTextColor(Color.parseColor("#166534"));
                    ex.setTypeface(null, Typeface.ITALIC);
                    card.addView(ex);
                    content.addView(card);
                }
                break;
        }
        // Reached for rates, profile, how_play and any unmatched section; only support has already
        // set its own content.
        setContentView(scroll);
    }
}
