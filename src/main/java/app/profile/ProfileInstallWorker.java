/*
 * Holds the state for installing a profile: the callback and executor that results go to, the
 * target file, and the profile version bytes chosen from the platform level at construction.
 * Assets are opened as file streams, and each result is delivered by posting a task that calls the
 * callback on the executor.
 */
package app.profile;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileInstallWorker {
    public final ProfileResultCallback callback;
    public DexProfileData[] diagnosticEntries;
    public final Executor executor;
    public final File profileFile;
    public final String profileName;
    /**
     * Null on levels with no matching version, which means below 24 and above 34.
     */
    public final byte[] profileBytes;
    public byte[] cachedBytes = null;
    public boolean resultSent = false;

    public ProfileInstallWorker(AssetManager assetManager, Executor executor, ProfileResultCallback callback, String profileName, File profileFile) {
        this.executor = executor;
        this.callback = callback;
        this.profileName = profileName;
        this.profileFile = profileFile;
        int sdk = Build.VERSION.SDK_INT;
        byte[] version = null;
        // Picks the profile version that matches the running platform level
        if (sdk <= 34) {
            switch (sdk) {
                case 24:
                case 25:
                    version = ProfileVersion.V001_N;
                    break;
                case 26:
                    version = ProfileVersion.V005_O;
                    break;
                case 27:
                    version = ProfileVersion.V009_O_MR1;
                    break;
                case 28:
                case 29:
                case 30:
                    version = ProfileVersion.V010_P;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    version = ProfileVersion.V015_S;
                    break;
                default:
                    break;
            }
        }
        this.profileBytes = version;
    }

    /**
     * Returns null for a missing asset instead of throwing, and first reports a compressed asset
     * to the callback; other IO errors still propagate to the caller.
     */
    public final FileInputStream openFileStream(AssetManager assetManager, String path) throws IOException {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = assetManager.openFd(path).createInputStream();
            return fileInputStream;
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.callback.onProfileCompressed();
            }
            return fileInputStream;
        }
    }

    public final void postResult(int resultCode, Serializable payload) {
        // The result is not handled inline and reaches the callback only when the executor runs
        // the task.
        this.executor.execute(new ProfileInstallTask(this, resultCode, payload));
    }
}
