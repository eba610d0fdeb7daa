// Stand-in for androidx.core.view.WindowInsetsCompat (getSystemWindowInsetTop; private mImpl); only what callers use.
package viewsupport;

public abstract class WindowInsetsState {
    public InsetsImpl impl;

    public abstract int getTopInset();
}
