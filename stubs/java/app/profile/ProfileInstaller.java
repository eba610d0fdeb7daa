// Stand-in for androidx.profileinstaller.ProfileInstaller (private EMPTY_DIAGNOSTICS, package-private 4-argument writeProfile); only what callers use.
package app.profile;

import android.content.Context;

import java.util.concurrent.Executor;

public class ProfileInstaller {
    public static ProfileResultCallback EMPTY_DIAGNOSTICS;

    /**
     * Writes nothing, unlike ProfileInstaller, which copies the app's baseline profile to where
     * ART reads it.
     */
    public static void writeProfile(Context context, Executor executor, ProfileResultCallback diagnostics, boolean forceWriteProfile) {
    }
}
