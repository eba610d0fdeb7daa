/*
 * Row holder for the game list: it keeps the item's view binding and its adapter, and gives the
 * binding's root view to RecyclerView as the item view.
 */
package app.callback;

import app.databinding.GameItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GameViewHolder extends RecyclerView.ViewHolder {
    public final GameListAdapter owner;
    public final GameItemBinding binding;

    public GameViewHolder(final GameListAdapter owner, final GameItemBinding itemBinding) {
        super(itemBinding.root);
        this.owner = owner;
        this.binding = itemBinding;
    }
}
