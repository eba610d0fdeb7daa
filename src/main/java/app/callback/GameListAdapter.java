/*
 * Shows market entries in a RecyclerView, one row per DashboardGame in the adapter's own list.
 * onCreateViewHolder inflates the row layout and looks up its seven child views into a
 * GameItemBinding. onBindViewHolder then fills those views from the game at that position and
 * attaches per-row click listeners built from the holder's owner and the game. The list starts
 * empty and nothing here fills it, so callers add games and notify the adapter themselves.
 */
package app.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GameItemBinding;

import com.alberex.app.R;
import com.alberex.app.model.DashboardGame;

import app.viewbinding.ViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class GameListAdapter extends RecyclerView.Adapter {
    public final Function1 onGameClick;

    public final Function1 onBidClick;

    /**
     * Public and mutable; getItemCount reads its size directly, so the row count follows whatever
     * the list holds.
     */
    public final ArrayList games;

    public GameListAdapter(GameSelectHandler gameSelectHandler, GameSelectHandler gameSelectHandler2) {
        this.onGameClick = gameSelectHandler;
        this.onBidClick = gameSelectHandler2;
        this.games = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.games.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        GameViewHolder gameViewHolder = (GameViewHolder) itemHolder;
        // Throws ClassCastException if the list holds anything other than a DashboardGame.
        DashboardGame dashboardGame = (DashboardGame) this.games.get(i);
        Intrinsics.checkNotNullParameter(dashboardGame, "game");
        GameItemBinding gameItemBinding = gameViewHolder.binding;
        Context context = gameItemBinding.root.getContext();
        String str = dashboardGame.getGameName();
        if (str == null) {
            str = "";
        }
        // Null and blank names both fall back to "Market"; a name of "  " is blank, so the row
        // shows Market.
        if (StringsKt.isBlank(str)) {
            str = "Market";
        }
        gameItemBinding.tvGameName.setText(str);
        String str2 = dashboardGame.getResult();
        if (str2 == null) {
            str2 = "";
        }
        if (StringsKt.isBlank(str2)) {
            str2 = "*** ** ***";
        }
        gameItemBinding.tvGameResult.setText(str2);
        String str3 = dashboardGame.getOpenTime();
        if (str3 == null) {
            str3 = "";
        }
        // openTime wins, and time1 is used only when openTime is null or blank; a null time1
        // leaves "Open Bids: " with nothing after it.
        if (StringsKt.isBlank(str3)) {
            String str4 = dashboardGame.getTime1();
            str3 = str4 != null ? str4 : "";
        }
        String str5 = dashboardGame.getCloseTime();
        if (str5 == null) {
            str5 = "";
        }
        if (StringsKt.isBlank(str5)) {
            String str6 = dashboardGame.getTime2();
            str5 = str6 != null ? str6 : "";
        }
        gameItemBinding.tvOpenTime.setText("Open Bids: " + str3);
        gameItemBinding.tvCloseTime.setText("Close Bids: " + str5);
        String str7 = dashboardGame.getMarketStatus();
        // Only the exact string "1" counts as running. This flag picks the status color, decides
        // whether cardMarket shows and is passed to its click listener.
        boolean areEqual = Intrinsics.areEqual(str7, "1");
        String str8 = dashboardGame.getMarketStatus();
        // "1" shows MARKET RUNNING and "2" shows CLOSED FOR TODAY; anything else, including null
        // or "0", shows HOLIDAY.
        if (Intrinsics.areEqual(str8, "1")) {
            str8 = "MARKET RUNNING";
        } else if (Intrinsics.areEqual(str8, "2")) {
            str8 = "CLOSED FOR TODAY";
        } else {
            str8 = "HOLIDAY";
        }
        TextView textView = gameItemBinding.tvMarketStatus;
        textView.setText(str8);
        textView.setTextColor(ContextCompat.getColor(context, areEqual ? 2131034206 : 2131034889));
        // GONE rather than INVISIBLE, so a market that is not running takes no space in the row.
        gameItemBinding.cardMarket.setVisibility(areEqual ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind, which replaces the ones left on a recycled row.
        gameItemBinding.cardMarket.setOnClickListener(new GameClickListener(areEqual, gameViewHolder.owner, dashboardGame));
        gameItemBinding.btnBid.setOnClickListener(new ClickActionListener(gameViewHolder.owner, 1, dashboardGame));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427383, viewGroup, false);
        // i2 always holds the id being looked up, so the exception below names the first view that
        // was missing.
        int i2 = R.id.btnBid;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.btnBid);
        if (linearLayout != null) {
            i2 = R.id.cardMarket;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.cardMarket);
            if (linearLayout2 != null) {
                i2 = R.id.tvGameName;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvGameName);
                if (textView != null) {
                    i2 = R.id.tvGameResult;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvGameResult);
                    if (textView2 != null) {
                        i2 = R.id.tvMarketStatus;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvMarketStatus);
                        if (textView3 != null) {
                            i2 = R.id.tvOpenTime;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvOpenTime);
                            if (textView4 != null) {
                                i2 = R.id.tvCloseTime;
                                TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvCloseTime);
                                if (textView5 != null) {
                                    return new GameViewHolder(this, new GameItemBinding((LinearLayout) inflate, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
