// Stand-in for androidx.appcompat.view.menu.MenuBuilder (library-internal); only what callers use.
package menu;

public abstract class MenuModel {
    public abstract MenuModel getRootMenu();

    public abstract void close(boolean closeAllMenus);
}
