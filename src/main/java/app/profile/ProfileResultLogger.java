package app.profile;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.cardview.widget.CardView;

import i.w_2;

import java.io.Serializable;

/**
 * Logs install outcomes under the "ProfileInstaller" tag. The menu callbacks ignore every event.
 */
public final class ProfileResultLogger implements ProfileResultCallback, w_2 {
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public final boolean c(i.l_2 menu) {
        return false;
    }

    @Override
    public final void a(i.l_2 menu, boolean closeAll) {
    }

    /**
     * The drawable is reset and invalidated only when the amount or a flag changed, so repeated
     * calls with the same values cause no redraw.
     */
    public void applyCardPadding(B.j_2 delegate, float amount) {
        n.b drawable = (n.b) ((Drawable) delegate.b_2);
        boolean useCompatPadding = ((CardView) delegate.c).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) delegate.c).getPreventCornerOverlap();
        if (!(amount == drawable.e && drawable.f == useCompatPadding && drawable.g == preventCornerOverlap)) {
            drawable.e = amount;
            drawable.f = useCompatPadding;
            drawable.g = preventCornerOverlap;
            drawable.b(null);
            drawable.invalidateSelf();
        }
        // Without compat padding the delegate gets zero padding. Otherwise the values from n.c_2
        // are rounded up to whole pixels, so 4.2 becomes 5, and are applied equally to opposite
        // sides.
        if (!((CardView) delegate.c).getUseCompatPadding()) {
            delegate.U(0, 0, 0, 0);
        } else {
            n.b drawable2 = (n.b) ((Drawable) delegate.b_2);
            float stored = drawable2.e;
            float base = drawable2.a;
            int horizontal = (int) Math.ceil(n.c_2.a(stored, base, ((CardView) delegate.c).getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(n.c_2.b(stored, base, ((CardView) delegate.c).getPreventCornerOverlap()));
            delegate.U(horizontal, vertical, horizontal, vertical);
        }
    }

    @Override
    public final void onProfileResult(int resultCode, Serializable serializable) {
        // Codes without a case (0, 9, and 12 or more) are logged with an empty message.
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
        // Codes 6, 7 and 8 are logged as errors with the payload cast to Throwable. For those
        // codes the payload must be a Throwable or null, or the cast throws ClassCastException.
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
