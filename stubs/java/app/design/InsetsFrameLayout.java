// Stand-in for NavigationView with what it keeps hidden opened up: ScrimInsetsFrameLayout's insets/insetForeground, presenter and listener; only what callers use.
package app.design;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.navigation.NavigationView;

public class InsetsFrameLayout extends NavigationView {
    /**
     * insets, insetForeground and presenter are never filled here, unlike NavigationView's
     * internal ones, which the view sets itself.
     */
    public Rect insets;
    public Drawable insetForeground;
    public NavigationMenuController presenter;
    public OnNavigationItemSelectedListener listener;

    public InsetsFrameLayout(Context context) {
        super(context);
    }

    @Override
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        super.setNavigationItemSelectedListener(listener);
        this.listener = listener;
    }
}
