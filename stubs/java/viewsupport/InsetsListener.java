// Stand-in for androidx.core.view.OnApplyWindowInsetsListener over the WindowInsetsState stand-in; only what callers use.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets);
}
