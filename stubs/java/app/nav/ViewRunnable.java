// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat.Impl20's show Runnable (private); only what callers use.
package app.nav;

import android.view.View;

public class ViewRunnable implements Runnable {
    public ViewRunnable(int kind, View view) {
    }

    /**
     * run does nothing, whereas the AndroidX runnable asks the input method manager to show the
     * keyboard for the view.
     */
    @Override
    public void run() {
    }
}
