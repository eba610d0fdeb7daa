// Stand-in for androidx.cardview.widget.CardViewDelegate (package-private; its card background, card view and setShadowPadding); only what callers use.
package app.cardview;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class CardViewDelegate {
    public Drawable cardBackground;
    public View cardView;

    public abstract void setShadowPadding(int left, int top, int right, int bottom);
}
