// Stand-in for androidx.appcompat.app.AppCompatDelegate's private statics sActivityDelegates (g), sRequestedAppLocales (c), sIsFrameworkSyncChecked (f); only what callers use.
package e;

import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class o_2 {
    public static final LinkedHashSet g = new LinkedHashSet() {
        @Override
        public Iterator iterator() {
            return new o.g(super.iterator());
        }
    };
    public static G.e_2 c;
    public static boolean f;
}
