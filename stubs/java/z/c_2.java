// Stand-in for androidx.appcompat.app.AppLocalesStorageHelper.readLocales (package-private): no stored locales here; only what callers use.
package z;

import android.content.Context;

public class c_2 {
    public static String e(Context context) {
        return "";
    }
}
