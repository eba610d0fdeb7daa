// Stand-in for an obfuscated androidx.fragment back-stack action (S_2.a()); only what callers use.
package androidx.fragment.app;

public interface S_2 {
    void a();
}
