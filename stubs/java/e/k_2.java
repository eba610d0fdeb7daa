// Stand-in for androidx.appcompat.app.AppCompatDelegate.Api24Impl (library-internal); only what callers use.
package e;

import android.os.LocaleList;

public class k_2 {
    public static LocaleList a(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
