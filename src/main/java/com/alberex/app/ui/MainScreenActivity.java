/*
 * Builds the logged-in home screen. onCreate first checks the stored session and logs out if it is
 * incomplete; otherwise it inflates a drawer layout, binds its views, attaches listeners, builds a
 * row of market chips, styles them and requests the dashboard. The fields binding, prefs,
 * selectedMarket and marketChips are shared by the methods. refreshDashboard sends selectedMarket
 * to the server, and highlightSelectedMarket restyles each chip in marketChips by comparing its
 * code with selectedMarket. Both need binding and the chip map to be filled first, so onCreate
 * calls them last. onResume rewrites the wallet text each time the screen returns to the
 * foreground.
 */
package com.alberex.app.ui;

import kotlin.collections.CollectionsKt;

import app.databinding.BidBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ClickActionListener;
import app.callback.CallbackDispatcher;
import app.callback.GameListAdapter;
import app.callback.GameSelectHandler;
import app.callback.MainScreenCallbacks;
import app.callback.NavClickListener;

import app.util.compat.TaggedHolder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.alberex.app.R;
import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.BasicSendData;

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.ViewFinder;

import kotlin.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MainScreenActivity extends AppCompatActivity {

    /**
     * Stays null until onCreate builds it. Every read goes through a null check that throws an
     * uninitialized-property exception naming "binding", so any method that runs before onCreate
     * assigns it fails at once.
     */
    public BidBinding binding;

    public TaggedHolder prefs;

    public GameListAdapter adapter;

    /**
     * The empty string matches the code of the first entry in markets. So on first launch the
     * first chip is highlighted, and the first dashboard request sends "" as the market.
     */
    public String selectedMarket = "";

    /**
     * Each pair is (code, label). The code is the key in marketChips and the value sent in the
     * dashboard request; the label is the chip text. List order sets the order of the chips in the
     * row.
     */
    public final List markets = CollectionsKt.listOf(new Pair[]{new Pair("", "Main Markets"), new Pair("Starline", "Starline"), new Pair("Galidisswar", "Gali Desawar"), new Pair("KolkataFF", "Kolkata FF"), new Pair("Teer", "Teer"), new Pair("Jackpot", "Jackpot")});

    /**
     * Maps a market code to its chip view. A LinkedHashMap keeps insertion order, so iterating it
     * visits chips in the same order as markets. A repeated code would overwrite the earlier
     * entry, and that earlier chip would then be skipped by highlighting.
     */
    public final LinkedHashMap marketChips = new LinkedHashMap();

    /**
     * Turns on the swipe-refresh spinner before sending the request. This method only switches it
     * on, never off. The request body is built from the stored token and username, a fixed app id
     * and the current selectedMarket, so it must be called after selectedMarket is set.
     */
    public final void refreshDashboard() {
        BidBinding b = binding;
        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((SwipeRefreshLayout) b.swipeRefresh).setRefreshing(true);
        TaggedHolder p = prefs;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
        String token = p.getToken();
        TaggedHolder p2 = prefs;
        if (p2 == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
        BasicSendData body = new BasicSendData(token, p2.getUsername(), "YOUR_APP_ID", selectedMarket);
        // enqueue returns at once and runs the call in the background. The response or failure is
        // delivered to the CallbackDispatcher built with 0 and this activity.
        RetrofitClient.INSTANCE.getApi().getDashboard(body).enqueue(new CallbackDispatcher(0, this));
    }

    /**
     * Removes the three session keys in one edit. apply writes them asynchronously. It then opens
     * AuthActivity and finishes this screen, so Back from the login screen does not return here.
     */
    public final void logout() {
        TaggedHolder p = prefs;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
        ((SharedPreferences) p.value).edit().remove("TOKEN").remove("USERNAME").remove("WALLET").apply();
        startActivity(new Intent(this, AuthActivity.class));
        finish();
    }

    /**
     * Passes both arguments unchanged as the extras "title" and "type".
     */
    public final void openHistory(String title, String type) {
        startActivity(new Intent(this, HistoryActivity.class).putExtra("title", title).putExtra("type", type));
    }

    /**
     * Rebuilds the background of every chip on each call rather than changing only the old and new
     * selection. The active chip gets a dark red fill with gold text. The others get -1, which is
     * opaque white as a colour int, with dark red text. For example, at density 2.0 the stroke is
     * (int) 3.0 = 3 px and the radius is 36 px. At density 1.5 the stroke is 2.25, which truncates
     * to 2 px.
     */
    public final void highlightSelectedMarket() {
        int darkRed = Color.parseColor("#6A003F");
        int gold = Color.parseColor("#FAB94C");
        float d = getResources().getDisplayMetrics().density;
        for (Map.Entry entry : (Set<Map.Entry>) marketChips.entrySet()) {
            String code = (String) entry.getKey();
            TextView tv = (TextView) entry.getValue();
            // areEqual also handles null. Matching is by code, not label, so selectedMarket ""
            // selects the first chip.
            boolean active = Intrinsics.areEqual(code, selectedMarket);
            tv.setTextColor(active ? gold : darkRed);
            // Each chip gets its own new drawable, because its fill colour depends on that chip's
            // own state.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(active ? darkRed : -1);
            bg.setStroke((int) (1.5f * d), darkRed);
            bg.setCornerRadius(18 * d);
            tv.setBackground(bg);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prefs is created before anything else because the session check below needs it.
        TaggedHolder taggedHolder = new TaggedHolder(this, 26);
        prefs = taggedHolder;
        // isBlank is true for an empty or whitespace-only string. If either value fails, logout
        // runs and onCreate returns before any layout is set.
        if (StringsKt.isBlank(taggedHolder.getToken()) || StringsKt.isBlank(taggedHolder.getUsername())) {
            logout();
            return;
        }

        // Inflate the layout and bind the required views; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(2131427361, null, false);
        // missingId is moved forward before each lookup. If a lookup returns null, the nesting
        // stops and missingId still holds the id that failed, so the exception names the first
        // view not found. The first and last lookups are only checked for presence and are not
        // stored in the binding.
        int missingId = 2131230817;
        BidBinding inflated = null;
        if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131230817) != null) {
            missingId = 2131230823;
            MaterialCardView actionCard = (MaterialCardView) ViewFinder.findChildViewById(view, 2131230823);
            if (actionCard != null) {
                missingId = 2131230827;
                ImageView menuIcon = (ImageView) ViewFinder.findChildViewById(view, 2131230827);
                if (menuIcon != null) {
                    missingId = 2131230828;
                    MaterialCardView shortcutCard = (MaterialCardView) ViewFinder.findChildViewById(view, 2131230828);
                    if (shortcutCard != null) {
                        missingId = 2131230829;
                        MaterialCardView featureCard = (MaterialCardView) ViewFinder.findChildViewById(view, 2131230829);
                        if (featureCard != null) {
                            missingId = 2131230830;
                            MaterialCardView serviceCard = (MaterialCardView) ViewFinder.findChildViewById(view, 2131230830);
                            if (serviceCard != null) {
                                missingId = 2131230837;
                                ImageView actionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131230837);
                                if (actionIcon != null) {
                                    missingId = 2131230838;
                                    MaterialCardView optionCard = (MaterialCardView) ViewFinder.findChildViewById(view, 2131230838);
                                    if (optionCard != null) {
                                        missingId = 2131230845;
                                        LinearLayout marketRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131230845);
                                        if (marketRow != null) {
                                            // The inflated root itself is the drawer. It is passed
                                            // to the binding twice, once as the root and once as
                                            // the drawer field.
                                            DrawerLayout drawerLayout = (DrawerLayout) view;
                                            missingId = 2131231066;
                                            LinearLayout linkRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231066);
                                            if (linkRow != null) {
                                                missingId = 2131231067;
                                                LinearLayout menuRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231067);
                                                if (menuRow != null) {
                                                    missingId = 2131231068;
                                                    LinearLayout itemRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231068);
                                                    if (itemRow != null) {
                                                        missingId = 2131231069;
                                                        LinearLayout entryRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231069);
                                                        if (entryRow != null) {
                                                            missingId = 2131231081;
                                                            NavigationView navigationView = (NavigationView) ViewFinder.findChildViewById(view, 2131231081);
                                                            if (navigationView != null) {
                                                                missingId = 2131231145;
                                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231145);
                                                                if (recyclerView != null) {
                                                                    missingId = 2131231220;
                                                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, 2131231220);
                                                                    if (swipeRefresh != null) {
                                                                        missingId = 2131231282;
                                                                        TextView noticeText = (TextView) ViewFinder.findChildViewById(view, 2131231282);
                                                                        if (noticeText != null) {
                                                                            missingId = 2131231294;
                                                                            TextView walletText = (TextView) ViewFinder.findChildViewById(view, 2131231294);
                                                                            if (walletText != null) {
                                                                                missingId = 2131231311;
                                                                                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131231311) != null) {
                                                                                    inflated = new BidBinding(drawerLayout, actionCard, menuIcon, shortcutCard,
                                                                                            featureCard, serviceCard, actionIcon, optionCard, marketRow,
                                                                                            drawerLayout, linkRow, menuRow, itemRow, entryRow,
                                                                                            navigationView, recyclerView, swipeRefresh, noticeText,
                                                                                            walletText);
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
                        }
                    }
                }
            }
        }
        // inflated is still null only when some lookup returned null. In that case the message
        // gives the resource name of that view's id.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        // Content is set only after binding is assigned, so the code below can use it.
        setContentView((DrawerLayout) view);
        BidBinding b = binding;
        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        
        // A TextView runs a marquee only while it is selected. This lets the notice scroll if its
        // layout uses marquee ellipsizing.
        b.noticeText.setSelected(true);

        BidBinding b2 = binding;
        if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // Takes the first navigation header. If there is no header, or it has no navUser view, the
        // username label is skipped without error.
        View headerView = ((NavigationView) b2.navigationView).getHeaderView(0);
        TextView tvNavUser = headerView != null ? (TextView) headerView.findViewById(R.id.navUser) : null;
        if (tvNavUser != null) {
            TaggedHolder p = prefs;
            if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
            tvNavUser.setText(("User: ".concat(p.getUsername())));
        }

        BidBinding b3 = binding;
        if (b3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((ImageView) b3.menuIcon).setOnClickListener(new NavClickListener(this, 0));

        BidBinding b4 = binding;
        if (b4 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((NavigationView) b4.navigationView).setNavigationItemSelectedListener(new MainScreenCallbacks(this));

        // The adapter must be assigned to the field before setAdapter below reads it. It gets two
        // GameSelectHandler instances, built with 0 and 1 and both tied to this activity.
        this.adapter = new GameListAdapter(new GameSelectHandler(this, 0), new GameSelectHandler(this, 1));
        BidBinding b5 = binding;
        if (b5 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((RecyclerView) b5.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        BidBinding b6 = binding;
        if (b6 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((RecyclerView) b6.recyclerView).setAdapter(adapter);

        BidBinding b7 = binding;
        if (b7 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((SwipeRefreshLayout) b7.swipeRefresh).setOnRefreshListener(new MainScreenCallbacks(this));

        BidBinding b8 = binding;
        if (b8 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((MaterialCardView) b8.featureCard).setOnClickListener(new NavClickListener(this, 7));

        BidBinding b9 = binding;
        if (b9 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((MaterialCardView) b9.serviceCard).setOnClickListener(new NavClickListener(this, 8));

        BidBinding b10 = binding;
        if (b10 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((MaterialCardView) b10.shortcutCard).setOnClickListener(new NavClickListener(this, 9));

        BidBinding b11 = binding;
        if (b11 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((MaterialCardView) b11.actionCard).setOnClickListener(new NavClickListener(this, 10));

        BidBinding b12 = binding;
        if (b12 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((MaterialCardView) b12.optionCard).setOnClickListener(new NavClickListener(this, 1));

        BidBinding b13 = binding;
        if (b13 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((ImageView) b13.actionIcon).setOnClickListener(new NavClickListener(this, 2));

        BidBinding b14 = binding;
        if (b14 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((LinearLayout) b14.linkRow).setOnClickListener(new NavClickListener(this, 3));

        BidBinding b15 = binding;
        if (b15 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((LinearLayout) b15.itemRow).setOnClickListener(new NavClickListener(this, 4));

        BidBinding b16 = binding;
        if (b16 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((LinearLayout) b16.menuRow).setOnClickListener(new NavClickListener(this, 5));

        BidBinding b17 = binding;
        if (b17 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((LinearLayout) b17.entryRow).setOnClickListener(new NavClickListener(this, 6));

        // one selectable chip per market, keyed by market code
        BidBinding b18 = binding;
        if (b18 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // The row and the map are emptied together so they stay in step, with one map entry for
        // each chip view in the row.
        b18.marketRow.removeAllViews();
        LinkedHashMap linkedHashMap = marketChips;
        linkedHashMap.clear();
        // Density converts dp values to pixels, with fractions truncated. For example, at density
        // 2.75 the horizontal padding is 14 × 2.75 = 38.5 → 38 px, the vertical padding is 7 ×
        // 2.75 = 19.25 → 19 px, and the end margin is 8 × 2.75 = 22 px.
        float d = getResources().getDisplayMetrics().density;
        for (Iterator it = markets.iterator(); it.hasNext(); ) {
            Pair chip = (Pair) it.next();
            String code = (String) chip.getFirst();
            String label = (String) chip.getSecond();
            TextView tv = new TextView(this);
            tv.setText(label);
            tv.setTextSize(13f);
            // Style 1 is Typeface.BOLD, applied to the default family because the typeface
            // argument is null.
            tv.setTypeface(null, 1);
            int ph = (int) (14 * d);
            int pv = (int) (7 * d);
            tv.setPadding(ph, pv, ph, pv);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd((int) (8 * d));
            tv.setLayoutParams(lp);
            // The chip's market code is passed to the click listener; it is the only value tying a
            // click to a market.
            tv.setOnClickListener(new ClickActionListener(this, 3, code));
            // The same TextView object goes into the map and into the row, so
            // highlightSelectedMarket restyles the chip that is actually shown.
            linkedHashMap.put(code, tv);
            BidBinding b19 = binding;
            if (b19 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            b19.marketRow.addView(tv);
        }

        // Chips are styled before the request so the current selection shows while the dashboard
        // loads.
        highlightSelectedMarket();
        refreshDashboard();
    }

    @Override
    public final void onResume() {
        // The wallet text is read from prefs on every resume, not once in onCreate, so the value
        // shown follows what is stored when the screen comes back into view.
        super.onResume();
        BidBinding b = binding;
        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        TaggedHolder p = prefs;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
        b.walletText.setText(p.getWallet());
    }
}
