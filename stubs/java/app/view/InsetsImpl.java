// Stand-in for androidx.core.view.WindowInsetsCompat.Impl (package-private); only what callers use.
package app.view;

import androidx.core.graphics.Insets;

public interface InsetsImpl {
    Insets getSystemWindowInsets();

    WindowInsetsData consumeSystemWindowInsets();
}
