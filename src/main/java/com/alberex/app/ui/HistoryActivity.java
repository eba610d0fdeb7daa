package com.alberex.app.ui;

import app.util.compat.HistoryBinding;
import app.util.compat.TaggedHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.HistoryRequest;

import e.i_2;

import f0.c0_2;

import x1.l_2;

/**
 * Shows a history list for the stored user. The kind of history comes from the "type" extra and
 * defaults to "bid".
 */
public final class HistoryActivity extends i_2 {

    public TaggedHolder prefs;

    public HistoryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new TaggedHolder(this, 26);
        View root = getLayoutInflater().inflate(2131427360, null, false);

        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131231137;
        ProgressBar progressBar = (ProgressBar) c0_2.i(root, missingId);
        if (progressBar != null) {
            missingId = 2131231156;
            RecyclerView list = (RecyclerView) c0_2.i(root, missingId);
            if (list != null) {
                missingId = 2131231273;
                TextView firstLabel = (TextView) c0_2.i(root, missingId);
                if (firstLabel != null) {
                    missingId = 2131231279;
                    TextView secondLabel = (TextView) c0_2.i(root, missingId);
                    if (secondLabel != null) {
                        binding = new HistoryBinding((LinearLayout) root, progressBar, list, firstLabel, secondLabel);
                    }
                }
            }
        }
        // binding stays null only if one of the four lookups returned null. missingId then holds
        // that view's id, so the message names the first absent view.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);

        String title = getIntent().getStringExtra("title");
        // A missing extra becomes "" first, so l_2.v never sees null.
        if (title == null) title = "";
        // When l_2.v(title) is true, the fixed title "History" is shown instead.
        if (l_2.v(title)) title = "History";

        String type = getIntent().getStringExtra("type");
        if (type == null) type = "";
        // Same rule as the title: an l_2.v match falls back to "bid".
        if (l_2.v(type)) type = "bid";

        TextView textView = (TextView) binding.title;
        textView.setText(title);

        RecyclerView recyclerView = (RecyclerView) binding.list;
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);

        // The request carries the stored token and username, the fixed "ankmatka" value and the
        // resolved type.
        HistoryRequest request = new HistoryRequest(prefs.getToken(), prefs.getUsername(), "ankmatka", type);

        // The call is started last, after the content view and the list's layout manager are in
        // place.
        RetrofitClient.INSTANCE
                .getApi()
                .getHistory(request)
                .v(new TaggedHolder(29, this));
    }
}
