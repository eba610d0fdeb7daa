/*
 * Turns a spinner selection into a session name and restarts the bid screen's countdown for that
 * session.
 */
package app.callback;

import android.view.View;
import android.widget.AdapterView;

import kotlin.collections.CollectionsKt;

import com.alberex.app.ui.BidActivity;

import java.util.List;

public final class OptionSelectedListener implements AdapterView.OnItemSelectedListener {
    public final List<String> items;
    public final BidActivity activity;

    public OptionSelectedListener(final List<String> items, final BidActivity bidActivity) {
        this.items = items;
        this.activity = bidActivity;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final List<String> items = this.items;
        // Positions outside 0..lastIndex give null. This null, like a null element in the list,
        // becomes "open".
        final String s = position >= 0 && position <= CollectionsKt.getLastIndex(items) ? items.get(position) : null;
        final String session = s == null ? "open" : s;
        this.activity.startCountdown(session);
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
