/*
 * Holds the history screen's views as given by the caller, so screen code reaches the progress
 * bar, the list, the empty text and the title directly, without lookups.
 */
package app.util.compat;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the history layout: the list, its empty-state text and the screen title. */
public final class HistoryBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView list;
    public final TextView emptyView;
    public final TextView title;

    public HistoryBinding(LinearLayout root, ProgressBar progressBar, RecyclerView list, TextView emptyView, TextView title) {
        this.root = root;
        this.progressBar = progressBar;
        this.list = list;
        this.emptyView = emptyView;
        this.title = title;
    }
}
