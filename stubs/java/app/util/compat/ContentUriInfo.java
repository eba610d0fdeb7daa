// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatBaseImpl (package-private); only what callers use.
package app.util.compat;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentUriInfo {
    public ContentUriInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
