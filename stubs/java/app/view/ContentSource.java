// Stand-in for androidx.core.view.ContentInfoCompat.Compat (private); only what callers use.
package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentSource {
    int getSource();

    ClipData getClip();

    int getFlags();

    ContentInfo getContentInfo();
}
