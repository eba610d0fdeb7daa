/*
 * Acts as a one-argument function that receives a tapped dashboard game and opens a screen for it
 * from the main screen. Action 0 starts the game stage screen with the game's name, market
 * category, and open and close times as string extras. Any other action opens the chart screen
 * with only the game name. Missing values from the game become empty strings, so every extra is
 * present, and invoke always returns Unit.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import android.content.Intent;

import com.alberex.app.model.DashboardGame;
import com.alberex.app.ui.ChartWebActivity;
import com.alberex.app.ui.GameStageActivity;
import com.alberex.app.ui.MainScreenActivity;

public final class GameSelectHandler extends Lambda implements Function1 {
    public final int action;
    public final MainScreenActivity activity;

    public GameSelectHandler(MainScreenActivity mainScreenActivity, int i) {
        // Passes arity 1 to Lambda, matching the single game argument that invoke takes.
        super(1);
        this.action = i;
        this.activity = mainScreenActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                DashboardGame dashboardGame = (DashboardGame) obj;
                Intrinsics.checkNotNullParameter(dashboardGame, "game");
                Intent intent = new Intent(this.activity, GameStageActivity.class);
                String gameName = dashboardGame.getGameName();
                if (gameName == null) {
                    gameName = "";
                }
                intent.putExtra("gamename", gameName);
                // Reads the market the main screen has selected at the moment of the tap, so a
                // market chosen after this handler was created is still used.
                String category = this.activity.selectedMarket;
                // The category defaults to "main" whenever the selected market is blank.
                if (StringsKt.isBlank(category)) {
                    category = "main";
                }
                intent.putExtra("category", category);
                // Example: a game with no open time sends "" under "opentime" rather than omitting
                // the key.
                String openTime = dashboardGame.getOpenTime();
                if (openTime == null) {
                    openTime = "";
                }
                intent.putExtra("opentime", openTime);
                String closeTime = dashboardGame.getCloseTime();
                if (closeTime == null) {
                    closeTime = "";
                }
                intent.putExtra("closetime", closeTime);
                this.activity.startActivity(intent);
                break;
            default:
                DashboardGame dashboardGame2 = (DashboardGame) obj;
                Intrinsics.checkNotNullParameter(dashboardGame2, "game");
                Intent intent2 = new Intent(this.activity, ChartWebActivity.class);
                String gameName2 = dashboardGame2.getGameName();
                if (gameName2 == null) {
                    gameName2 = "";
                }
                intent2.putExtra("gamename", gameName2);
                this.activity.startActivity(intent2);
                break;
        }
        return Unit.INSTANCE;
    }
}
