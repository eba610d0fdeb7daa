/*
 * Counts down to the last betting time and writes the time left into the bid screen's tvLastTime
 * label once per second. At the end it writes a zero time with an exclamation mark. Both callbacks
 * skip the update once the activity is finishing or destroyed.
 */
package app.callback;

import android.os.CountDownTimer;

import com.alberex.app.ui.BidActivity;

import java.util.Arrays;
import java.util.Locale;

public final class LastTimeCountdown extends CountDownTimer {

    public final BidActivity activity;

    public LastTimeCountdown(final long millisInFuture, final BidActivity bidActivity) {
        // The 1000 ms interval makes onTick run about once a second.
        super(millisInFuture, 1000L);
        this.activity = bidActivity;
    }

    @Override
    public final void onFinish() {
        final BidActivity bidActivity = this.activity;
        if (!bidActivity.isFinishing() && !bidActivity.isDestroyed()) {
            bidActivity.binding.tvLastTime.setText("Last Time : 00:00:00 !");
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        final BidActivity bidActivity = this.activity;
        if (bidActivity.isFinishing() || bidActivity.isDestroyed()) {
            return;
        }
        // Example: 3,725,400 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "Last Time :
        // 01:02:05". Hours are not wrapped at 24, so 90,000 s shows 25 hours.
        final long totalSeconds = millisUntilFinished / 1000;
        final long hours = totalSeconds / 3600;
        final long minutes = totalSeconds % 3600 / 60;
        final long seconds = totalSeconds % 60;
        // Locale.US keeps ASCII digits in the label whatever the device locale is.
        final String format = String.format(Locale.US, "Last Time : %02d:%02d:%02d",
                Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        bidActivity.binding.tvLastTime.setText(format);
    }
}
