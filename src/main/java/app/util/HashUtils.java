/*
 * One hash step; for example, acc 0, "a" (hash 97) and mul 31 give (0 + 97) * 31 = 3007, and large
 * values wrap as int arithmetic does.
 */
package app.util;

/** Data-class hash step: adds the string's hash to the running value, then multiplies. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(String s, int acc, int mul) {
        return (acc + s.hashCode()) * mul;
    }
}
