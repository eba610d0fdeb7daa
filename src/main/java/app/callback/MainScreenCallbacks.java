package app.callback;

import com.alberex.app.ui.MainScreenActivity;

/**
 * Keeps a reference to the main screen activity and nothing else.
 */
public final class MainScreenCallbacks implements G0.g, j0.j_2 {
    public final MainScreenActivity activity;

    public MainScreenCallbacks(MainScreenActivity activity) {
        this.activity = activity;
    }
}
