// Stand-in for androidx.core.view.ViewCompat.dispatchApplyWindowInsets over the WindowInsetsData stand-in; only what callers use.
package app.view;

import android.view.View;

public class ViewInsetsDispatcher {
    /**
     * This stub does nothing, whereas ViewCompat (API 21 and up) hands the unwrapped insets to the
     * view's own dispatchApplyWindowInsets.
     */
    public static void dispatch(View view, WindowInsetsData insets) {
    }
}
