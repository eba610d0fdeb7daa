/*
 * Holds direct references to the views of one screen layout, handed in by whoever inflated it, so
 * screen code reaches each view through a final field instead of looking it up again. Nothing here
 * inflates or finds views. The constructor only stores what it is given, and every field stays
 * fixed for the life of the binding.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

/** Views of the main screen layout; its root is the drawer, held both as root and as drawerLayout. */
public final class BidBinding {
    public final DrawerLayout root;
    public final MaterialCardView actionCard;
    public final ImageView menuIcon;
    public final MaterialCardView shortcutCard;
    public final MaterialCardView featureCard;
    public final MaterialCardView serviceCard;
    public final ImageView actionIcon;
    public final MaterialCardView optionCard;
    public final LinearLayout marketRow;
    /**
     * This is kept as its own field beside root so drawer code can name it directly. The
     * constructor does not check that it and root are the same object.
     */
    public final DrawerLayout drawerLayout;
    public final LinearLayout linkRow;
    public final LinearLayout menuRow;
    public final LinearLayout itemRow;
    public final LinearLayout entryRow;
    public final NavigationView navigationView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView noticeText;
    public final TextView walletText;

    /**
     * Arguments are stored purely by position, and many share a type: five MaterialCardViews, five
     * LinearLayouts, two ImageViews and two DrawerLayouts. A caller that swaps two of them still
     * compiles and silently binds the wrong view.
     */
    public BidBinding(DrawerLayout root, MaterialCardView actionCard, ImageView menuIcon, MaterialCardView shortcutCard,
            MaterialCardView featureCard, MaterialCardView serviceCard, ImageView actionIcon, MaterialCardView optionCard,
            LinearLayout marketRow, DrawerLayout drawerLayout, LinearLayout linkRow, LinearLayout menuRow,
            LinearLayout itemRow, LinearLayout entryRow, NavigationView navigationView, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, TextView noticeText, TextView walletText) {
        this.root = root;
        this.actionCard = actionCard;
        this.menuIcon = menuIcon;
        this.shortcutCard = shortcutCard;
        this.featureCard = featureCard;
        this.serviceCard = serviceCard;
        this.actionIcon = actionIcon;
        this.optionCard = optionCard;
        this.marketRow = marketRow;
        this.drawerLayout = drawerLayout;
        this.linkRow = linkRow;
        this.menuRow = menuRow;
        this.itemRow = itemRow;
        this.entryRow = entryRow;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.noticeText = noticeText;
        this.walletText = walletText;
    }
}
