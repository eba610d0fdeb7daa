// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (package-private; mSubMenuHoverHandler, mShowingMenus); only what callers use.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    /**
     * Both fields stay null in this stub, whereas the library's popup makes a Handler in its
     * constructor and starts its list of showing menus empty.
     */
    public Handler handler;
    public ArrayList levels;
}
