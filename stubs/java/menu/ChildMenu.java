// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder (library-internal; mParentMenu and mItem are private); only what callers use.
package menu;

public abstract class ChildMenu extends MenuModel {
    /**
     * Both fields stay null in this stub, whereas SubMenuBuilder sets its parent menu and item in
     * its constructor.
     */
    public MenuModel parentMenu;
    public MenuEntry item;
}
