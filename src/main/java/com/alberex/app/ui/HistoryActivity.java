/*
 * Shows a screen of history records: it inflates a layout, binds four required child views, sets a
 * title from the intent, then sends a history request to the remote API and leaves the response to
 * a callback. The preferences holder is created first because the request takes its token and
 * username from it. The request runs asynchronously, so onCreate returns before any records
 * arrive; here the RecyclerView only receives its layout manager.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.ViewFinder;

import kotlin.text.StringsKt;

public final class HistoryActivity extends AppCompatActivity {

    /**
     * Created at the start of onCreate, before any other use; it supplies the token and username
     * for the history request.
     */
    public TaggedHolder prefs;

    /**
     * Stays null unless all four child views are found, and onCreate uses that null as its failure
     * signal.
     */
    public HistoryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new TaggedHolder(this, 26);
        // Inflated with no parent and without attaching, because the same view is later cast to
        // LinearLayout for the binding and passed to setContentView.
        View root = getLayoutInflater().inflate(2131427360, null, false);

        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = 2131231137;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root, missingId);
        if (progressBar != null) {
            missingId = 2131231156;
            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
            if (list != null) {
                missingId = 2131231273;
                TextView firstLabel = (TextView) ViewFinder.findChildViewById(root, missingId);
                if (firstLabel != null) {
                    missingId = 2131231279;
                    TextView secondLabel = (TextView) ViewFinder.findChildViewById(root, missingId);
                    if (secondLabel != null) {
                        binding = new HistoryBinding((LinearLayout) root, progressBar, list, firstLabel, secondLabel);
                    }
                }
            }
        }
        // Reached with binding still null only when a lookup failed; missingId then holds that
        // lookup's id, so if the RecyclerView is absent the message names the second id tried.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);

        String title = getIntent().getStringExtra("title");
        if (title == null) title = "";
        // When StringsKt.isBlank(title) is true, the fixed title "History" is shown instead.
        if (StringsKt.isBlank(title)) title = "History";

        // A missing or blank type, such as "  ", becomes "bid", so the request always carries a
        // non-blank type.
        String type = getIntent().getStringExtra("type");
        if (type == null) type = "";
        if (StringsKt.isBlank(type)) type = "bid";

        TextView textView = (TextView) binding.title;
        textView.setText(title);

        RecyclerView recyclerView = (RecyclerView) binding.list;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The third argument is a fixed market string; only the type varies between launches.
        HistoryRequest request = new HistoryRequest(prefs.getToken(), prefs.getUsername(), "ankmatka", type);

        // enqueue runs the call off the main thread, and the callback built with this activity
        // receives the result later.
        RetrofitClient.INSTANCE
                .getApi()
                .getHistory(request)
                .enqueue(new TaggedHolder(29, this));
    }
}
