// Stand-in for com.google.android.material.internal.NavigationMenuPresenter (paddingTopDefault, headerLayout, isBehindStatusBar, menuView are not public); only what callers use.
package app.design;

import android.view.View;
import android.view.ViewGroup;

public class NavigationMenuController {
    public int topInset;
    public ViewGroup headerLayout;
    public boolean behindStatusBar;
    public View menuView;
}
