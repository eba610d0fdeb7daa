// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback as TaggedHolder declares it; only what callers use.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuClosed(MenuModel menu);

    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);
}
