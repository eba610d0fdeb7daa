/*
 * Holds one game's guide text as four immutable strings with value semantics. Two guides are equal
 * when all four fields match, and the hash is built from the same four fields.
 */
package app.callback;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GameGuide {
    public final String name;
    public final String ratio;
    public final String rule;
    public final String example;

    public GameGuide(String name, String ratio, String rule, String example) {
        this.name = name;
        this.ratio = ratio;
        this.rule = rule;
        this.example = example;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameGuide)) {
            return false;
        }
        GameGuide gameGuide = (GameGuide) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        if (!Intrinsics.areEqual(this.name, gameGuide.name) || !Intrinsics.areEqual(this.ratio, gameGuide.ratio) || !Intrinsics.areEqual(this.rule, gameGuide.rule) || !Intrinsics.areEqual(this.example, gameGuide.example)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this calls name.hashCode() and example.hashCode() directly, so a null
        // name or example throws NullPointerException; ratio and rule go through HashUtils.combine
        // instead.
        return this.example.hashCode() + HashUtils.combine(this.rule, HashUtils.combine(this.ratio, this.name.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "GameGuide(name=" + this.name + ", ratio=" + this.ratio + ", rule=" + this.rule + ", example=" + this.example + ")";
    }
}
