// Stand-in for androidx.appcompat.app.AppLocalesStorageHelper.readLocales (package-private): no stored locales here; only what callers use.
package app.appcompat;

import android.content.Context;

public class AppLocalesStorageHelper {
    /**
     * Reads neither the context nor any file, whereas AppCompat's helper reads the locale record
     * it persisted in the app's private storage.
     */
    public static String readLocales(Context context) {
        return "";
    }
}
