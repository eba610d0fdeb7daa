// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (obfuscated: onOpenSubMenu c, onCloseMenu a); only what callers use.
package i;

public interface w_2 {
    boolean c(l_2 menu);

    void a(l_2 menu, boolean closeAll);
}
