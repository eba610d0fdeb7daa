// Stand-in for androidx.core.view.WindowInsetsCompat (getSystemWindowInset*; private mImpl); only what callers use.
package app.view;

public abstract class WindowInsetsData {
    public InsetsImpl impl;

    public abstract int getLeftInset();

    public abstract int getTopInset();

    public abstract int getRightInset();

    public abstract int getBottomInset();
}
