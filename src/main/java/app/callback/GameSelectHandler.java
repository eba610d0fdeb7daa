package app.callback;

import android.content.Intent;

import com.alberex.app.model.DashboardGame;
import com.alberex.app.ui.ChartWebActivity;
import com.alberex.app.ui.GameStageActivity;
import com.alberex.app.ui.MainScreenActivity;

/**
 * Action 0 opens the stage screen for the chosen game. Any other action opens its chart page.
 */
public final class GameSelectHandler extends r1.e_2 implements q1.l_2 {
    public final int action;
    public final MainScreenActivity activity;

    public GameSelectHandler(MainScreenActivity mainScreenActivity, int i) {
        this.action = i;
        this.activity = mainScreenActivity;
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        switch (this.action) {
            case 0:
                DashboardGame dashboardGame = (DashboardGame) obj;
                r1.d_2.e(dashboardGame, "game");
                Intent intent = new Intent(this.activity, GameStageActivity.class);
                String gameName = dashboardGame.getGameName();
                // Null fields are sent as empty strings, so every extra the receiving screen reads
                // is present and non-null.
                if (gameName == null) {
                    gameName = "";
                }
                intent.putExtra("gamename", gameName);
                String category = this.activity.selectedMarket;
                // The category defaults to "main" whenever x1.l_2.v holds for the selected market.
                if (x1.l_2.v(category)) {
                    category = "main";
                }
                intent.putExtra("category", category);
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
                r1.d_2.e(dashboardGame2, "game");
                Intent intent2 = new Intent(this.activity, ChartWebActivity.class);
                String gameName2 = dashboardGame2.getGameName();
                if (gameName2 == null) {
                    gameName2 = "";
                }
                intent2.putExtra("gamename", gameName2);
                this.activity.startActivity(intent2);
                break;
        }
        return f1.g.b;
    }
}
