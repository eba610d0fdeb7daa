// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (library-internal; its mContext); only what callers use.
package app.appcompat;

import android.content.Context;

public class CompatDelegateImpl extends CompatDelegate {
    public Context mContext;
}
