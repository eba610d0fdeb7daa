// Stand-in for androidx.core.util.Preconditions.checkNotNull (library-restricted); only what callers use.
package app.support;

import java.util.Objects;

public class Requirements {
    public static <T> T requireNonNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
