// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatApi25Impl (package-private); only what callers use.
package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentUriInfoApi25 {
    /**
     * Ignores its arguments, unlike the AndroidX class, which wraps them in an InputContentInfo.
     */
    public ContentUriInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
