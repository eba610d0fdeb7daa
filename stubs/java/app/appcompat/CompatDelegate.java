// Stand-in for androidx.appcompat.app.AppCompatDelegate's private statics sActivityDelegates, sRequestedAppLocales and sIsFrameworkSyncChecked; only what callers use.
package app.appcompat;

import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

public abstract class CompatDelegate {
    public static final ArraySet sActivityDelegates = new ArraySet();
    public static LocaleListCompat sRequestedAppLocales;
    public static boolean sIsFrameworkSyncChecked;
}
