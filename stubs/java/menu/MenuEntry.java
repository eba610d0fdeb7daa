// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (library-internal; mId is private); only what callers use.
package menu;

public class MenuEntry {
    public int id;
}
