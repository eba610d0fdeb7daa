// Stand-in for an obfuscated androidx.fragment host (s_2) whose manager d has L(); only what callers use.
package androidx.fragment.app;

public class s_2 {
    public Manager d;

    public interface Manager {
        void L();
    }
}
