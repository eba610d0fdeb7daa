// Stand-in for androidx.profileinstaller.DexProfileData (package-private); only what callers use.
package app.profile;

public class DexProfileData {
}
