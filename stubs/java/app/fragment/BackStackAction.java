// Stand-in for an androidx.fragment back-stack action interface (library-internal, obfuscated); only what callers use.
package app.fragment;

public interface BackStackAction {
    void popBackStack();
}
