// Stand-in for CascadingMenuPopup.CascadingMenuInfo (package-private); only what callers use.
package menu;

public class PopupLevel {
    public MenuModel menu;
}
