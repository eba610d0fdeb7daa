// Stand-in for androidx.appcompat.app.AppCompatDelegate.Api33Impl (library-internal); only what callers use.
package e;

import android.app.LocaleManager;
import android.os.LocaleList;

public class l_2 {
    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
