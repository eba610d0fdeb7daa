// Stand-in for okhttp3.internal.Util.format (OkHttp-internal); only what callers use.
package app.internal;

import java.util.Locale;

public class Formats {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
