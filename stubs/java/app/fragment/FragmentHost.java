// Stand-in for an androidx.fragment host (library-internal) and the manager that TaggedHolder.reload calls; only what callers use.
package app.fragment;

public class FragmentHost {
    public Manager manager;

    public interface Manager {
        void reload();
    }
}
