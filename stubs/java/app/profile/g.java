// Stand-in for androidx.profileinstaller.ProfileInstaller (private EMPTY_DIAGNOSTICS a, package-private 4-arg writeProfile s) and ProfileVersion's package-private V015_S..V001_N (d..h); only what callers use.
package app.profile;

import android.content.Context;

import java.util.concurrent.Executor;

public class g {
    public static ProfileResultCallback a;
    public static final byte[] d = {'0', '1', '5', 0};
    public static final byte[] e = {'0', '1', '0', 0};
    public static final byte[] f = {'0', '0', '9', 0};
    public static final byte[] g = {'0', '0', '5', 0};
    public static final byte[] h = {'0', '0', '1', 0};

    public static void s(Context context, Executor executor, ProfileResultCallback callback, boolean forceWriteProfile) {
    }
}
