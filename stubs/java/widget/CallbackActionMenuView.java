// Stand-in for ActionMenuView with its package-private mMenuBuilderCallback and mOnMenuItemClickListener opened up; only what callers use.
package widget;

import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;

import menu.MenuCallback;

public class CallbackActionMenuView extends ActionMenuView {
    /**
     * These fields are separate from ActionMenuView's package-private fields of the same names, so
     * ActionMenuView never reads what is set here.
     */
    public MenuCallback mMenuBuilderCallback;
    public MenuItemClickListener mOnMenuItemClickListener;

    public CallbackActionMenuView(Context context) {
        super(context);
    }
}
