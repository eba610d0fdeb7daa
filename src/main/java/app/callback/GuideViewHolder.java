/*
 * Holds the card binding made by GuideAdapter. The binding's root becomes the holder's item view,
 * so it must be a MaterialCardView.
 */
package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.util.compat.ChartWebBinding;

public final class GuideViewHolder extends RecyclerView.ViewHolder {
    public final ChartWebBinding binding;

    public GuideViewHolder(ChartWebBinding chartWebBinding) {
        super((MaterialCardView) chartWebBinding.root);
        this.binding = chartWebBinding;
    }
}
