/*
 * Value object for one selectable game option: a title, a code and a drawable resource id, with
 * equals and hashCode over all three.
 */
package app.callback;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GameOption {
    public final String title;
    public final String code;
    public final int iconRes;

    /**
     * The argument order differs from the field order: the icon resource comes first, then the
     * title, then the code.
     */
    public GameOption(int i, String str, String str2) {
        this.title = str;
        this.code = str2;
        this.iconRes = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameOption)) {
            return false;
        }
        GameOption gameOption = (GameOption) obj;
        return Intrinsics.areEqual(this.title, gameOption.title) && Intrinsics.areEqual(this.code, gameOption.code) && this.iconRes == gameOption.iconRes;
    }

    public final int hashCode() {
        // title.hashCode() is called directly, so a null title throws here even though equals
        // accepts it.
        return Integer.hashCode(this.iconRes) + HashUtils.combine(this.code, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        return "GameOption(title=" + this.title + ", code=" + this.code + ", iconRes=" + this.iconRes + ")";
    }
}
