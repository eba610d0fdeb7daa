// Stand-in for androidx.cardview.widget.RoundRectDrawable (package-private; mRadius a, mPadding e, mInsetForPadding f, mInsetForRadius g, updateBounds b); only what callers use.
package n;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class b extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public abstract void b(Rect bounds);
}
