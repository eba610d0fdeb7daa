/*
 * Builds a screen for entering bets on one game, checking them locally, queueing them and sending
 * them one at a time. onCreate reads the game's name, type, code, category and open/close times
 * from the launching intent. From these it picks the sessions the spinner offers, shapes the digit
 * inputs and starts the countdown for the first session. addBid checks one entry and appends it to
 * bids, and refreshBidList redraws the rows and totals from that list. submitBidAt sends the bid
 * at a given index and closes the screen once the index passes the end of the list. The timer
 * field is shared by startCountdown and onDestroy so that only one countdown runs.
 */
package com.alberex.app.ui;

import callback.BidSubmitCallback;

import databinding.BidBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.callback.BidButtonListener;
import app.callback.BidRemoveListener;
import app.callback.LastTimeCountdown;
import app.callback.OptionSelectedListener;
import app.callback.QueuedBid;

import com.google.android.material.button.MaterialButton;
import com.alberex.app.R;
import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.GameBidSendData;

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.ViewFinder;

import rules.BidRules;

import app.util.compat.TaggedHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds the game parameters from the intent, the in-memory bid queue and the view binding; nothing
 * in the queue is sent until submitBidAt is called.
 */
public final class BidActivity extends AppCompatActivity {

    /**
     * At most one countdown is kept here; startCountdown cancels the previous one before replacing
     * it, and onDestroy cancels it and clears the field.
     */
    public CountDownTimer timer;

    public static final int INITIAL_INDEX = 0;
    /**
     * Replaced in onCreate by intent extras, with missing extras turned into empty strings;
     * gameType, gameCode and category then fall back to non-empty defaults when blank.
     */
    public String gameName        = "";
    public String gameType        = "";
    public String gameCode        = "";
    public String category        = "main";
    public String openTime        = "";
    public String closeTime       = "";
    /**
     * Its value is read as SharedPreferences for the bid limits, and it also supplies the token
     * and username sent with each bid.
     */
    public TaggedHolder prefs;
    public BidBinding binding;

    /**
     * Insertion order is display order: row positions in refreshBidList and the indices passed to
     * the remove listener and submitBidAt all refer to positions in this list.
     */
    public final ArrayList<QueuedBid> bids = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before the MIN_BID and MAX_BID reads further down in this method.
        prefs = new TaggedHolder(this, 26);

        // Inflated with no parent; every view below is looked up by id, and requireChild throws if
        // one is absent.
        View root = getLayoutInflater().inflate(2131427358, null, false);
        LinearLayout llBidItems = requireChild(root, 2131230813);
        // The returned view is not kept, but the lookup still makes layout inflation fail early if
        // this child is missing.
        requireChild(root, 2131230816);
        MaterialButton btnAddBid = requireChild(root, 2131230822);
        TextView btnBack = requireChild(root, 2131230824);
        MaterialButton btnOption = requireChild(root, 2131230832);
        MaterialButton btnPlaceBid = requireChild(root, 2131230834);
        EditText etAmount = requireChild(root, 2131230931);
        EditText etClosePanna = requireChild(root, 2131230932);
        EditText etDate = requireChild(root, 2131230933);
        EditText etDigits = requireChild(root, 2131230940);
        ProgressBar progressBar = requireChild(root, 2131231137);
        RelativeLayout layoutSangamPanna = requireChild(root, 2131231177);
        Spinner spSession = requireChild(root, 2131231198);
        TextView tvBidLimits = requireChild(root, 2131231271);
        TextView tvDigitLabel = requireChild(root, 2131231272);
        TextView tvGameHeader = requireChild(root, 2131231275);
        TextView tvLastTime = requireChild(root, 2131231276);
        TextView tvTotalAmount = requireChild(root, 2131231292);
        TextView tvTotalBids = requireChild(root, 2131231293);

        // The layout's root is assumed to be a RelativeLayout; the binding and setContentView both
        // use this cast.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new BidBinding(rootLayout, llBidItems, btnAddBid, btnBack, btnOption, btnPlaceBid,
                etAmount, etClosePanna, etDate, etDigits, progressBar, layoutSangamPanna, spSession,
                tvBidLimits, tvDigitLabel, tvGameHeader, tvLastTime, tvTotalAmount, tvTotalBids);

        setContentView(rootLayout);

        // requireNonNullElse turns a missing extra into an empty string, so later trim and
        // contains calls never see null.
        gameName  = Objects.requireNonNullElse(getIntent().getStringExtra("gamename"), "");
        gameType  = Objects.requireNonNullElse(getIntent().getStringExtra("gametype"), "");
        // With no extras at all the screen ends up as "Single Digit", "SINGLE_DIGIT" and "main",
        // with both times empty so no time can be parsed.
        if (gameType.trim().isEmpty()) gameType = "Single Digit";
        gameCode  = Objects.requireNonNullElse(getIntent().getStringExtra("gamecode"), "");
        if (gameCode.trim().isEmpty()) gameCode = "SINGLE_DIGIT";
        category  = Objects.requireNonNullElse(getIntent().getStringExtra("category"), "");
        if (category.trim().isEmpty()) category = "main";
        openTime  = Objects.requireNonNullElse(getIntent().getStringExtra("opentime"), "");
        closeTime = Objects.requireNonNullElse(getIntent().getStringExtra("closetime"), "");

        // The second argument selects the action: 0 for back here, and 1, 2 and 3 for the option,
        // add and place buttons further down.
        binding.btnBack.setOnClickListener(new BidButtonListener(this, 0));

        binding.tvGameHeader.setText(
                (gameName + " - " + gameType).toUpperCase(Locale.US));

        binding.etDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date()));

        // Defaults of 10 and 10000 apply when the preferences have no limits; addBid reads the
        // same keys again at the moment a bid is added.
        int minBid = ((SharedPreferences) prefs.value).getInt("MIN_BID", 10);
        int maxBid = ((SharedPreferences) prefs.value).getInt("MAX_BID", 10000);

        binding.tvBidLimits.setText("Min Bid: ₹" + minBid + " | Max Bid: ₹" + maxBid);

        // An empty or unparsable open time gives null, which leaves openBidClosed false and so
        // keeps both sessions available.
        Integer openMins  = parseTimeToMinutes(openTime);
        boolean openBidClosed = false;
        if (openMins != null) {
            java.util.Calendar now = java.util.Calendar.getInstance();
            int nowMins = now.get(java.util.Calendar.HOUR_OF_DAY) * 60
                    + now.get(java.util.Calendar.MINUTE);
            // Open betting ends five minutes before the open time: for "10:30 AM" the open time is
            // 630 minutes, so at 10:25 nowMins is 625, which is >= 625 and counts as closed.
            openBidClosed = (nowMins >= openMins - 5);
        }

        // Uses a substring test, so codes such as RED_JODI, CYCLE_JODI, HALF_SANGAM and
        // FULL_SANGAM all count here, not only JODI_DIGIT.
        boolean isJodiOrSangam = gameCode.contains("JODI")
                || gameCode.contains("SANGAM");
        List<String> sessions;
        // Starline and Galidisswar categories and jodi/sangam codes get the open session only,
        // whatever the time; other games get both sessions before the cutoff and only close after
        // it.
        if ("Starline".equals(category) || "Galidisswar".equals(category) || isJodiOrSangam) {
            sessions = Collections.singletonList("open");
        } else if (!openBidClosed) {
            sessions = Arrays.asList("open", "close");
        } else {
            sessions = Collections.singletonList("close");
        }

        binding.spSession.setAdapter(
                new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_dropdown_item, sessions));
        // The listener gets the same list that backs the spinner's adapter.
        binding.spSession.setOnItemSelectedListener(
                new OptionSelectedListener(sessions, this));

        // The banner only appears for the main category; jodi/sangam games there have only the
        // open session, which has passed, so both the add and place buttons are disabled.
        if (openBidClosed && "main".equals(category)) {
            if (isJodiOrSangam) {
                binding.tvBidLimits.setText(
                        "Open/Jodi/Sangam bids closed (5 mins before " + openTime + ")");
                binding.btnAddBid.setEnabled(false);
                binding.btnPlaceBid.setEnabled(false);
                binding.btnPlaceBid.setAlpha(0.5f);
            } else {
                binding.tvBidLimits.setText(
                        "Open bids closed (5 mins before " + openTime + ") — Close session only");
            }
        }

        // The length filters only limit how many characters can be typed; whether the content is a
        // real digit, jodi or panna is checked in addBid.
        switch (gameCode) {
            case "SINGLE_DIGIT":
            case "LEFT_DIGIT":
            case "RIGHT_DIGIT":
                binding.tvDigitLabel.setText("Enter Digit:");
                binding.etDigits.setHint("0 - 9");
                binding.etDigits.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(1)});
                break;

            case "JODI_DIGIT":
                binding.tvDigitLabel.setText("Enter Jodi:");
                binding.etDigits.setHint("00 - 99");
                binding.etDigits.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(2)});
                break;

            case "SINGLE_PANNA":
            case "DOUBLE_PANNA":
            case "TRIPLE_PANNA":
                binding.tvDigitLabel.setText("Enter Panna:");
                binding.etDigits.setHint("3 Digits");
                binding.etDigits.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(3)});
                break;

            // Half sangam shows the second field for the close panna, and the main field takes a
            // single open digit.
            case "HALF_SANGAM":
                binding.layoutSangamPanna.setVisibility(View.VISIBLE);
                binding.tvDigitLabel.setText("Open Digit:");
                binding.etDigits.setHint("0 - 9");
                binding.etDigits.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(1)});
                binding.etClosePanna.setHint("Close Panna");
                binding.etClosePanna.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(3)});
                break;

            case "FULL_SANGAM":
                binding.layoutSangamPanna.setVisibility(View.VISIBLE);
                binding.tvDigitLabel.setText("Open Panna:");
                binding.etDigits.setHint("Open Panna");
                binding.etDigits.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(3)});
                binding.etClosePanna.setHint("Close Panna");
                binding.etClosePanna.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(3)});
                break;

            // Any other code takes comma-separated entries, so the input type is switched to plain
            // text to allow commas.
            default:
                binding.etDigits.setInputType(InputType.TYPE_CLASS_TEXT);
                if (Arrays.asList("ODD_EVEN","RED_JODI","SP_MOTOR","DP_MOTOR","SP_DP_TP").contains(gameCode)) {
                    binding.btnOption.setVisibility(View.VISIBLE);
                }
                // The three motor-style codes share one hint; every other code reaching this
                // branch gets the comma-list hint.
                binding.etDigits.setHint(switch (gameCode) {
                    case "SP_MOTOR"  -> "Digits e.g. 1234";
                    case "DP_MOTOR"  -> "Digits e.g. 1234";
                    case "SP_DP_TP" -> "Digits e.g. 1234";
                    default          -> "e.g. 12,34";
                });
                break;
        }

        binding.btnOption.setOnClickListener(new BidButtonListener(this, 1));
        binding.btnAddBid.setOnClickListener(new BidButtonListener(this, 2));
        binding.btnPlaceBid.setOnClickListener(new BidButtonListener(this, 3));

        // Starts the countdown for the first offered session; for example, a main single-digit
        // game after the open cutoff starts it for "close".
        startCountdown(sessions.get(0));
    }

    // Looks up a child view of the inflated layout, failing like a generated view binding would.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireChild(View root, int id) {
        View child = ViewFinder.findChildViewById(root, id);
        // The thrown message includes the resource name, not just the number, so a missing view
        // can be found in the layout.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) child;
    }

    /**
     * Checks run in order: non-empty digits, then the per-game format, then the amount; the first
     * failure shows a toast and returns without changing the queue.
     */
    public final void addBid() {
        String digitsRaw = binding.etDigits.getText() != null ? binding.etDigits.getText().toString().trim() : null;
        String digits = digitsRaw != null ? digitsRaw : "";

        String closeRaw = binding.etClosePanna.getText() != null ? binding.etClosePanna.getText().toString().trim() : null;
        String closePanna = closeRaw != null ? closeRaw : "";

        String txtAmountRaw = binding.etAmount.getText() != null ? binding.etAmount.getText().toString().trim() : null;
        // A null amount text skips parsing, and parseIntOrNull gives null for input such as "abc"
        // or "99999999999"; either way the amount check below rejects the bid.
        String txtAmount = txtAmountRaw != null ? txtAmountRaw : null;
        Integer amtInt = txtAmount != null ? parseIntOrNull(txtAmount) : null;

        String sessionRaw = binding.spSession.getSelectedItem() != null ? binding.spSession.getSelectedItem().toString() : "";
        String session = sessionRaw != null ? sessionRaw : "";
        String validationError = null;
        // A blank spinner selection is treated as the open session.
        if (session.trim().isEmpty()) session = "open";
        LinkedHashSet<String> redJodis = BidRules.redJodis;

        // 1. Basic non-empty validation
        ArrayList<String> digitList = new ArrayList<>();
        // The -1 limit keeps empty trailing parts, which the trim test then drops; for example
        // "12, ,34," gives [12, 34].
        for (String part : digits.split(",", -1)) {
            String trimmed = part.trim();
            if (trimmed.length() > 0) digitList.add(trimmed);
        }
        // Input made only of commas and spaces ends up here as well as a truly empty field.
        if (digitList.isEmpty()) validationError = "Enter valid digits";

        // 2. Game-specific format validation
        if (validationError == null) {
            // A code not listed below passes this step with any non-empty entries; only the amount
            // is then checked.
            switch (gameCode) {
                case "ODD_EVEN", "SINGLE_DIGIT_BULK" -> {
                    if (!digitList.isEmpty() && !digitList.stream().allMatch(entry -> BidRules.isSingleDigit(entry))) validationError = "Each entry must be a single digit (0-9)";
                }
                case "SINGLE_DIGIT", "LEFT_DIGIT", "RIGHT_DIGIT" -> {
                    // Single-entry codes reject a comma list outright: "3,4" gives a list of size
                    // 2 and fails.
                    if (!(digitList.size() == 1 && BidRules.isSingleDigit(digitList.get(0)))) validationError = "Enter a single digit (0-9)";
                }
                case "JODI_DIGIT" -> {
                    if (!(digitList.size() == 1 && BidRules.isJodi(digitList.get(0)))) validationError = "Enter a valid 2-digit Jodi (00-99)";
                }
                case "JODI_BULK", "CYCLE_JODI", "FAMILY_JODI", "DIGIT_BASED_JODI" -> {
                    if (!digitList.isEmpty() && !digitList.stream().allMatch(entry -> BidRules.isJodi(entry))) validationError = "Each Jodi must be 2 digits (00-99)";
                }
                case "RED_JODI" -> {
                    if (!digitList.isEmpty()) {
                        for (String t : digitList) {
                            // Membership is checked against the set in BidRules, and the loop
                            // stops at the first entry that is not in it.
                            if (!redJodis.contains(t)) { validationError = "Only valid Red Jodis allowed (e.g. 00, 05, 11, 16...)"; break; }
                        }
                    }
                }
                case "SINGLE_PANNA" -> {
                    if (!(digitList.size() == 1 && BidRules.isSinglePanna(digitList.get(0)))) validationError = "Enter a valid 3-digit Single Panna (e.g. 128, 120)";
                }
                case "DOUBLE_PANNA" -> {
                    if (!(digitList.size() == 1 && BidRules.isDoublePanna(digitList.get(0)))) validationError = "Enter a valid 3-digit Double Panna (e.g. 112, 100)";
                }
                case "TRIPLE_PANNA" -> {
                    if (!(digitList.size() == 1 && BidRules.isTriplePanna(digitList.get(0)))) validationError = "Enter a valid Triple Panna (000, 111, ... 999)";
                }
                case "SINGLE_PANNA_BULK", "SP_COMMON", "SP_MOTOR" -> {
                    if (!digitList.isEmpty() && !digitList.stream().allMatch(entry -> BidRules.isSinglePanna(entry))) validationError = "All entries must be valid Single Pannas (3 ascending distinct digits)";
                }
                case "DOUBLE_PANNA_BULK", "DP_COMMON", "DP_MOTOR" -> {
                    if (!digitList.isEmpty() && !digitList.stream().allMatch(entry -> BidRules.isDoublePanna(entry))) validationError = "All entries must be valid Double Pannas (e.g. 112, 220)";
                }
                case "SP_DP_TP", "TWO_DIGIT_PANNA", "PANA_FAMILY" -> {
                    if (!digitList.isEmpty() && !digitList.stream().allMatch(entry -> BidRules.isValidPanna(entry))) validationError = "All entries must be valid 3-digit Pannas";
                }
                case "HALF_SANGAM" -> {
                    // The sangam codes test the whole trimmed field rather than the split list,
                    // and the close panna is only checked once the open part passes.
                    if (!BidRules.isSingleDigit(digits.trim()))             validationError = "Open Digit must be 1 digit (0-9)";
                    else if (!BidRules.isValidPanna(closePanna.trim())) validationError = "Close Panna must be a valid 3-digit Panna";
                }
                case "FULL_SANGAM" -> {
                    if (!BidRules.isValidPanna(digits.trim()))              validationError = "Open Panna must be a valid 3-digit Panna";
                    else if (!BidRules.isValidPanna(closePanna.trim())) validationError = "Close Panna must be a valid 3-digit Panna";
                }
            }
        }

        if (validationError != null) { showToast(validationError); return; }

        // 3. Amount validation — min and max from prefs
        int minBid = ((SharedPreferences) prefs.value).getInt("MIN_BID", 10);
        int maxBid = ((SharedPreferences) prefs.value).getInt("MAX_BID", 10000);
        // Both bounds are inclusive: with limits 10 and 10000, an amount of 10 or 10000 is
        // accepted and 9 or 10001 is refused.
        if (amtInt == null || amtInt < minBid || amtInt > maxBid) {
            showToast("Amount must be between ₹" + minBid + " and ₹" + maxBid);
            return;
        }

        // 4. Add to local queue — nothing hits the network yet
        if (closePanna.trim().isEmpty() && digits.contains(",")) {
            // Multi-digit bulk entry: split into separate bids
            for (String digit : digitList) {
                bids.add(new QueuedBid(digit, "", amtInt, session));
            }
        } else {
            bids.add(new QueuedBid(digits, closePanna, amtInt, session));
        }

        // 5. Clear inputs and refresh the list
        binding.etDigits.setText("");
        binding.etClosePanna.setText("");
        refreshBidList();
    }


    public final void refreshBidList() {
        // Every row is rebuilt from bids, so after a removal the remaining rows get fresh indices
        // that match their new positions in the list.
        binding.llBidItems.removeAllViews();
        int index = 0;
        int total = 0;


        for (QueuedBid bid : bids) {
            // The total is an int sum of all queued amounts and is shown unformatted in the
            // footer.
            total += bid.amount;

            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Four equal-weight cells fill the row: digit, amount, session and the remove mark.
            row.setWeightSum(4f);
            row.setPadding(0, 18, 0, 18);

            String displayDigit = bid.digit;
            // A sangam bid shows its two parts joined by a dash, for example "5-123".
            if (!bid.second.trim().isEmpty()) displayDigit += "-" + bid.second;

            for (String value : Arrays.asList(
                    displayDigit,
                    "₹" + bid.amount, bid.session.toUpperCase(Locale.US))) {
                TextView tv = new TextView(this);
                tv.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                tv.setGravity(Gravity.CENTER);
                tv.setText(value);
                tv.setTextColor(getColor(R.color.text_dark));
                tv.setTextSize(13f);
                row.addView(tv);
            }

            // Remove button
            final int idx = index;
            TextView tvRemove = new TextView(this);
            tvRemove.setLayoutParams(new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tvRemove.setGravity(Gravity.CENTER);
            tvRemove.setText("✕");
            tvRemove.setTextColor(getColor(R.color.red_pink));
            tvRemove.setTextSize(15f);
            tvRemove.setOnClickListener(new BidRemoveListener(this, idx));
            row.addView(tvRemove);

            binding.llBidItems.addView(row);
            index++;
        }

        // Update footer totals
        binding.tvTotalBids.setText(String.valueOf(bids.size()));
        binding.tvTotalAmount.setText(String.valueOf(total));
    }

    /**
     * Recomputes the deadline for the chosen session each time it is called and replaces any
     * running countdown.
     */
    public final void startCountdown(String currentSession) {
        CountDownTimer existing = timer;
        if (existing != null) existing.cancel();

        // Pick the relevant time based on selected session
        String timeStr   = "open".equals(currentSession) ? openTime : closeTime;

        // If open session — subtract 5 mins as betting closes 5 mins early
        int  closeOffset = "open".equals(currentSession) ? 5 : 0;

        Integer minutes = parseTimeToMinutes(timeStr);
        // With no parsable time the label shows dashes and no timer is started.
        if (minutes == null) {
            binding.tvLastTime.setText("Last Time : --:--:--");
            return;
        }

        long now = System.currentTimeMillis();

        // Build a Calendar for target time today
        Calendar target = Calendar.getInstance();
        int minutes0 = minutes - closeOffset;
        // Wraps the value into a single day: an open time of "12:03 AM" is 3, minus 5 gives -2,
        // which becomes 1438, that is 23:58 on the current date.
        minutes0 = ((minutes0 % 1440) + 1440) % 1440;  // 1440 = minutes in a day, handle negatives

        target.set(Calendar.HOUR_OF_DAY, minutes0 / 60);
        target.set(Calendar.MINUTE, ((minutes0 % 60) + 60) % 60);
        target.set(Calendar.SECOND, 0);
        target.set(Calendar.MILLISECOND, 0);
        long targetMs = target.getTimeInMillis();

        // If target is in the past, betting window is already closed
        long remaining = targetMs - now;
        // A deadline already passed today shows zeros and starts no timer, so the label stays
        // fixed.
        if (remaining <= 0) {
            binding.tvLastTime.setText("Last Time : 00:00:00 !");
            return;
        }

        // The countdown runs for the remaining milliseconds and updates the activity while it
        // ticks.
        timer = new LastTimeCountdown(remaining, this);
        timer.start();
    }

    // ─── Submit all queued bids sequentially via Callback recursion ───────────

    public final void submitBidAt(int index) {
        // Stops the chain if the screen is already closing, so no request is sent for an activity
        // that is going away.
        if (isFinishing() || isDestroyed()) return;
        int size = bids.size();
        // Running past the end hides the progress bar, re-enables the place button, reports the
        // count and closes the screen; with an empty list, index 0 reaches this straight away and
        // reports 0.
        if (index >= size) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnPlaceBid.setEnabled(true);
            showToast("All " + size + " bid(s) placed!");
            finish();
            return;
        }

        QueuedBid bid     = bids.get(index);
        // Entries of exactly three characters go into the third or fourth field depending on the
        // session, and all others into the first or second; for example "128" in close fills only
        // the last field, while "5" in open fills only the first.
        boolean  isSingle = bid.digit.length() == 3;

        GameBidSendData requestData = new GameBidSendData(
                prefs.getToken(),
                prefs.getUsername(),
                "ankmatka",
                gameName,
                gameType,
                String.valueOf(bid.amount),
                bid.session,
                (!isSingle && "open".equals(bid.session))   ? bid.digit : "",
                (!isSingle && "close".equals(bid.session))  ? bid.digit : "",
                (isSingle  && "open".equals(bid.session))   ? bid.digit : "",
                !bid.second.trim().isEmpty()  ? bid.second
                        : (isSingle && "close".equals(bid.session))  ? bid.digit : ""
        );

        // These four codes go through submitBid and every other code through submitSimpleBid;
        // either call is queued asynchronously with the callback keeping the current index.
        boolean isSangamGame = Arrays.asList("HALF_SANGAM","FULL_SANGAM","SP_DP_TP","DP_MOTOR").contains(gameCode);
        (isSangamGame
                ? RetrofitClient.INSTANCE.getApi().submitBid(requestData)
                : RetrofitClient.INSTANCE.getApi().submitSimpleBid(requestData))
                .enqueue(new BidSubmitCallback(index, this));
    }

    public final void showToast(String msg) {
        android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDestroy() {
        // Cancelling here stops ticks from updating views after the activity is gone.
        CountDownTimer current = timer;
        if (current != null) current.cancel();
        timer = null;
        super.onDestroy();
    }

    /**
     * Converts "h:mm" with an optional AM/PM to minutes after midnight; timeStr must not be null,
     * because trim is called before the try.
     */
    public static Integer parseTimeToMinutes(String timeStr) {
        if (timeStr.trim().isEmpty()) return null;
        try {
            String t = timeStr.trim().toUpperCase(Locale.US);
            boolean isPM = t.endsWith("PM");
            boolean isAM = t.endsWith("AM");
            // With the markers removed, "10:30 PM" gives 22*60+30 = 1350, "12:15 AM" gives 15,
            // "12:15 PM" gives 735 and "18:45" gives 1125.
            t = t.replace("AM", "").replace("PM", "")
                    .trim();

            // A string with no colon has only one part, so get(1) throws and the catch returns
            // null, as it does for any non-numeric part.
            List<String> parts = Arrays.asList(t.split(":", -1));
            int hours   = Integer.parseInt(parts.get(0));
            int minutes = Integer.parseInt(parts.get(1));

            if (isPM && hours < 12) hours += 12;
            if (isAM && hours == 12) hours = 0;

            return hours * 60 + minutes;
        } catch (Exception ignored) {
            return null;
        }
    }

    // Parses a whole number, or returns null when the text is not one.
    private static Integer parseIntOrNull(String text) {
        try {
            // A leading sign is accepted, so "-5" returns -5, which the minimum-amount check in
            // addBid then rejects.
            return Integer.parseInt(text);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }
}
