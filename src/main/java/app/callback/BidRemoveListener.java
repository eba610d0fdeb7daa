/*
 * Removes one queued bid by index and redraws the list. The index is fixed when the listener is
 * created, and because it is an int, ArrayList.remove removes by position rather than by value.
 */
package app.callback;

import android.view.View;

import com.alberex.app.ui.BidActivity;

public final class BidRemoveListener implements View.OnClickListener {

    public final BidActivity activity;
    public final int position;

    public BidRemoveListener(final BidActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final BidActivity bidActivity = this.activity;
        // Removing shifts every later bid down one place, so listeners holding higher indexes are
        // only correct once the list has been redrawn.
        bidActivity.bids.remove(this.position);
        bidActivity.refreshBidList();
    }
}
