/*
 * Passes a game item's click to the adapter's onGameClick handler, but only when the item was
 * enabled when the listener was created.
 */
package app.callback;

import android.view.View;

import com.alberex.app.model.DashboardGame;

public final class GameClickListener implements View.OnClickListener {

    public final boolean enabled;
    public final GameListAdapter owner;
    public final DashboardGame game;

    public GameClickListener(final boolean enabled, final GameListAdapter owner, final DashboardGame game) {
        this.enabled = enabled;
        this.owner = owner;
        this.game = game;
    }

    @Override
    public final void onClick(final View view) {
        // Disabled games ignore the click completely; nothing is invoked.
        if (this.enabled) {
            this.owner.onGameClick.invoke(this.game);
        }
    }
}
