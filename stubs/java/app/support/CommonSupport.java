// Stand-in for okhttp3.Headers' private checkName and checkValue, which R8 merged here; only what callers use.
package app.support;

import app.internal.Formats;

public class CommonSupport {
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if ('!' > c || c >= '\u007f') {
                throw new IllegalArgumentException(Formats.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public static void checkHeaderValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                throw new IllegalArgumentException(Formats.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }
}
