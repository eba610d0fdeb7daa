/*
 * Carries one result code and its payload to the worker's callback, so the callback runs on
 * whichever executor the worker posts this task to.
 */
package app.profile;

import java.io.Serializable;

public final class ProfileInstallTask implements Runnable {
    public final ProfileInstallWorker loader;
    public final Object payload;
    public final int resultCode;

    public ProfileInstallTask(ProfileInstallWorker loader, int resultCode, Serializable payload) {
        this.loader = loader;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ProfileResultCallback callback = this.loader.callback;
        callback.onProfileResult(this.resultCode, (Serializable) this.payload);
    }
}
