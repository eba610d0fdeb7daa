// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand as CallbackDispatcher declares it (perform is named swipeOut there); only what callers use.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean swipeOut(View view);
}
