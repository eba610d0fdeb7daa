// Stand-in for androidx.core.view.WindowInsetsCompat.Impl (package-private); only what callers use.
package viewsupport;

public interface InsetsImpl {
    boolean isConsumed();
}
