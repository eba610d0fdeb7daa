// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand as TaggedHolder declares it (perform is named openDrawerView there); only what callers use.
package app.accessibility;

import android.view.View;

public interface ViewCommand {
    boolean openDrawerView(View view);
}
