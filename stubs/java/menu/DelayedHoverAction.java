// Stand-in for CascadingMenuPopup's delayed sub-menu hover Runnable (library-internal); only what callers use.
package menu;

import widget.ItemHoverListener;

public class DelayedHoverAction implements Runnable {
    public DelayedHoverAction(ItemHoverListener listener, PopupLevel nextLevel, MenuEntry item, MenuModel menu) {
    }

    /**
     * This stub does nothing, while the library's runnable closes the next level's menu, if there
     * is one, and opens the hovered item's sub-menu when the item is enabled and has one.
     */
    @Override
    public void run() {
    }
}
