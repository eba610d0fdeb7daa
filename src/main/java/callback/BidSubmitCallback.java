/*
 * Sends a batch of bids one after another. Each request carries a callback holding its index, and
 * an accepted bid asks the activity to send index + 1, so the next bid starts only once the
 * previous one is confirmed. The first refusal or network failure ends the chain; bids after it
 * are never sent.
 */
package callback;

import android.view.View;

import com.alberex.app.model.GameBidResponse;
import com.alberex.app.ui.BidActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to one queued bid: an accepted bid goes on with the next index; anything else stops the
 * batch, makes the place button usable again and says why.
 */
public final class BidSubmitCallback implements Callback {
    public final int index;
    public final BidActivity activity;

    public BidSubmitCallback(int index, BidActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The screen may be gone by the time the answer arrives, so this returns without touching
        // its views or continuing the chain.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        GameBidResponse body = (GameBidResponse) response.body();
        // All three checks must pass: an HTTP 2xx, a parsed body and status true. For example, a
        // 200 whose body has status false falls through and stops the batch.
        if (response.isSuccessful() && body != null && body.getStatus()) {
            activity.submitBidAt(index + 1);
            return;
        }
        String message = body != null ? body.getMessage() : null;
        // When there is no server message, the HTTP code is shown instead; for example, a 500 with
        // no body gives "Bid failed (500)".
        stop(message != null ? message : "Bid failed (" + response.code() + ")");
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        String message = t.getLocalizedMessage();
        stop("Network error: " + (message != null ? message : "Try again"));
    }

    /**
     * This reverses the loading state so the user can place the bid again after reading the
     * reason.
     */
    private void stop(String message) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.btnPlaceBid.setEnabled(true);
        activity.showToast(message);
    }
}
