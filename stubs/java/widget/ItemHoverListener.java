// Stand-in for androidx.appcompat.widget.MenuItemHoverListener as CallbackDispatcher declares it; only what callers use.
package widget;

import menu.MenuEntry;
import menu.MenuModel;

public interface ItemHoverListener {
    void scheduleDelayed(MenuModel menu, MenuEntry item);

    void cancelScheduled(MenuModel menu, MenuEntry item);
}
