/*
 * Receives profile install results, and a notice when the profile asset is compressed.
 */
package app.profile;

import java.io.Serializable;

public interface ProfileResultCallback {
    void onProfileResult(int resultCode, Serializable payload);

    void onProfileCompressed();
}
