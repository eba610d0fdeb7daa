// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback as CallbackDispatcher declares it; only what callers use.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onCloseSubMenu(MenuModel menu);

    boolean onItemSelected(MenuModel menu, MenuItem item);
}
