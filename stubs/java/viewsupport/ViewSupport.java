// Stand-in for androidx.core.view.ViewCompat's private static sViewPropertyAnimatorMap; only what callers use.
package viewsupport;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap viewMap;
}
