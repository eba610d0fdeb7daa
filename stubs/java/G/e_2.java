// Stand-in for androidx.core.os.LocaleListCompat (private constructor, mImpl a, sEmptyLocaleList b); only what callers use.
package G;

import android.os.LocaleList;

public class e_2 {
    public static final e_2 b = new e_2(new f_2(LocaleList.getEmptyLocaleList()));
    public final f_2 a;

    public e_2(f_2 impl) {
        this.a = impl;
    }
}
