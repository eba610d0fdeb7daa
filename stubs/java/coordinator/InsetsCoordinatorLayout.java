// Stand-in for CoordinatorLayout with its private mLastInsets and mDrawStatusBarBackground opened up; only what callers use.
package coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewsupport.WindowInsetsState;

public class InsetsCoordinatorLayout extends CoordinatorLayout {
    /**
     * These public fields are separate from CoordinatorLayout's private fields of the same names,
     * so setting them changes nothing that the layout itself reads.
     */
    public WindowInsetsState mLastInsets;
    public boolean mDrawStatusBarBackground;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
