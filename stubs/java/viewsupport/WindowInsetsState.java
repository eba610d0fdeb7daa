// Stand-in for androidx.core.view.WindowInsetsCompat with its private mImpl opened up; wraps the real insets.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsState {
    public final WindowInsetsCompat compat;
    public InsetsImpl impl;

    public WindowInsetsState(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = compat::isConsumed;
    }

    public int getTopInset() {
        return compat.getSystemWindowInsetTop();
    }
}
