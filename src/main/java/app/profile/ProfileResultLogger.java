/*
 * Logs profile install results under the ProfileInstaller tag and ignores menu open and close
 * events. It also offers helpers that build a straight line path and apply card padding. Result
 * codes are turned into names and logged at debug level. The not-found, IO and parse failures are
 * logged as errors instead, with the payload as the throwable.
 */
package app.profile;

import android.graphics.Path;
import android.util.Log;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.cardview.widget.CardView;

import app.cardview.CardViewDelegate;
import app.cardview.RoundRectDrawable;
import app.cardview.RoundRectDrawableWithShadow;

import java.io.Serializable;

public final class ProfileResultLogger implements ProfileResultCallback, MenuPresenter.Callback {
    /**
     * Returns a new Path with a single segment from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        // Returning false leaves the submenu unhandled by this callback.
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAll) {
    }

    public void applyCardPadding(CardViewDelegate delegate, float amount) {
        RoundRectDrawable drawable = (RoundRectDrawable) delegate.cardBackground;
        boolean useCompatPadding = ((CardView) delegate.cardView).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) delegate.cardView).getPreventCornerOverlap();
        // The drawable is updated and redrawn only when the padding or either inset flag has
        // changed, which avoids needless invalidation.
        if (!(amount == drawable.mPadding && drawable.mInsetForPadding == useCompatPadding && drawable.mInsetForRadius == preventCornerOverlap)) {
            drawable.mPadding = amount;
            drawable.mInsetForPadding = useCompatPadding;
            drawable.mInsetForRadius = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        // Without compat padding the delegate gets zero padding. Otherwise the values from
        // RoundRectDrawableWithShadow are rounded up to whole pixels, so 4.2 becomes 5, and are
        // applied equally to opposite sides.
        if (!((CardView) delegate.cardView).getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
        } else {
            RoundRectDrawable drawable2 = (RoundRectDrawable) delegate.cardBackground;
            float stored = drawable2.mPadding;
            float base = drawable2.mRadius;
            int horizontal = (int) Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(stored, base, ((CardView) delegate.cardView).getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(stored, base, ((CardView) delegate.cardView).getPreventCornerOverlap()));
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    @Override
    public final void onProfileResult(int resultCode, Serializable serializable) {
        // Codes without a name, such as 0 or 9, log an empty message.
        String msg = "";

        switch (resultCode) {
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For codes 6, 7 and 8 the payload must be a Throwable or null, or the cast fails.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", msg);
        } else {
            Log.e("ProfileInstaller", msg, (Throwable) serializable);
        }
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
}
