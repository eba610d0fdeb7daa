// Stand-in for androidx.core.os.LocaleListPlatformWrapper (package-private; mLocaleList a); only what callers use.
package G;

import android.os.LocaleList;

public class f_2 {
    public final LocaleList a;

    public f_2(LocaleList localeList) {
        this.a = localeList;
    }
}
