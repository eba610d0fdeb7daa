// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat.Impl30 (private; mView, mInsetsController); only what callers use.
package app.view;

import android.view.View;
import android.view.WindowInsetsController;

import app.util.compat.TaggedHolder;

public class InsetsControllerHolder extends TaggedHolder {
    public View view;
    public WindowInsetsController controller;

    /**
     * This stub sets neither view nor controller, whereas the library's view-based constructor
     * stores the view in mView.
     */
    public InsetsControllerHolder(int kind, View view) {
        super(kind, view);
    }
}
