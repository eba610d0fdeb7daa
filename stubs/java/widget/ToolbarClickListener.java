// Stand-in for Toolbar's internal menu-item click listener (Toolbar.mMenuHostHelper package-private, MenuHostHelper.mMenuProviders private); only what callers use.
package widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class ToolbarClickListener implements MenuItemClickListener {
    public ToolbarHost toolbar;

    public static class ToolbarHost {
        public MenuHost mMenuHostHelper;
    }

    public static class MenuHost {
        public CopyOnWriteArrayList mMenuProviders;
    }
}
