// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat (private); only what callers use.
package app.view;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    ContentPayload build();
}
