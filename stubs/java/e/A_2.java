// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (library-internal; mContext is k); only what callers use.
package e;

import android.content.Context;

public class A_2 extends o_2 {
    public Context k;
}
