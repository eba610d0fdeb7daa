// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback as CallbackDispatcher declares it; only what callers use.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel subMenu);
}
