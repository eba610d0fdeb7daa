// Stand-in for FragmentManager's MenuProvider (obfuscated A_2 with its manager a and item dispatch o()); only what callers use.
package androidx.fragment.app;

public class A_2 {
    public Manager a;

    public interface Manager {
        boolean o();
    }
}
