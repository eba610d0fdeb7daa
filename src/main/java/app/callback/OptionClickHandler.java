/*
 * Kotlin one-argument function object that starts the bid screen when a game option is picked. It
 * is built with the current game's name, category and open and close times. Each call adds the
 * chosen option's title and code as further Intent extras.
 */
package app.callback;

import android.content.Intent;

import com.alberex.app.ui.BidActivity;
import com.alberex.app.ui.GameStageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionClickHandler extends Lambda implements Function1 {
    public final GameStageActivity activity;
    public final String gameName;
    public final String category;
    public final String openTime;
    public final String closeTime;

    public OptionClickHandler(GameStageActivity gameStageActivity, String str, String str2, String str3, String str4) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.activity = gameStageActivity;
        this.gameName = str;
        this.category = str2;
        this.openTime = str3;
        this.closeTime = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for anything but a GameOption; checkNotNullParameter then
        // rejects null.
        GameOption gameOption = (GameOption) obj;
        Intrinsics.checkNotNullParameter(gameOption, "opt");
        GameStageActivity gameStageActivity = this.activity;
        // Extra keys are lower-case with no separators: "gametype" holds the option's title and
        // "gamecode" its code, so BidActivity must read the same keys.
        gameStageActivity.startActivity(new Intent(gameStageActivity, BidActivity.class)
                .putExtra("gamename", this.gameName)
                .putExtra("category", this.category)
                .putExtra("gametype", gameOption.title)
                .putExtra("gamecode", gameOption.code)
                .putExtra("opentime", this.openTime)
                .putExtra("closetime", this.closeTime));
        // Returns Unit because a Kotlin Function1 must return a value even when there is no
        // result.
        return Unit.INSTANCE;
    }
}
