// Stand-in for androidx.core.view.OnApplyWindowInsetsListener over the WindowInsetsData stand-in; only what callers use.
package app.view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
