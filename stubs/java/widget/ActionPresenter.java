// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (package-private; mCallback, mMenu, mOpenSubMenuId); only what callers use.
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;
}
