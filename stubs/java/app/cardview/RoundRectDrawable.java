// Stand-in for androidx.cardview.widget.RoundRectDrawable (package-private; mRadius, mPadding, mInsetForPadding, mInsetForRadius, updateBounds); only what callers use.
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class RoundRectDrawable extends Drawable {
    public float mRadius;
    public float mPadding;
    public boolean mInsetForPadding;
    public boolean mInsetForRadius;

    public abstract void updateBounds(Rect bounds);
}
