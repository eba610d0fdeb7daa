// Stand-in for okhttp3.Headers (its String[] constructor is private); only what callers use.
package app.util.compat;

public class HeaderSet {
    public final String[] namesAndValues;

    public HeaderSet(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
