/*
 * Shows a fixed list of GameOption entries as cards, each with an icon and a label.
 * onCreateViewHolder inflates the card layout, checks that three child views exist, and wraps the
 * card, icon and label in a ChartWebBinding held by a GuideViewHolder. onBindViewHolder copies the
 * option's icon and title into that binding and attaches a click listener built from this adapter
 * and the option.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.util.compat.ChartWebBinding;

import app.viewbinding.ViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GuideAdapter extends RecyclerView.Adapter {
    /**
     * Every entry must be a GameOption; onBindViewHolder casts each one.
     */
    public final List items;
    /**
     * Takes an OptionClickHandler, which starts BidActivity with the chosen option's title and
     * code.
     */
    public final Function1 onOptionClick;

    public GuideAdapter(List list, OptionClickHandler optionClickHandler) {
        this.items = list;
        this.onOptionClick = optionClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        ChartWebBinding chartWebBinding = ((GuideViewHolder) itemHolder).binding;
        GameOption gameOption = (GameOption) this.items.get(i);
        ((ImageView) chartWebBinding.icon).setImageResource(gameOption.iconRes);
        ((TextView) chartWebBinding.label).setText(gameOption.title);
        ((MaterialCardView) chartWebBinding.root).setOnClickListener(new ClickActionListener(this, 2, gameOption));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427382, viewGroup, false);
        // i2 follows the id being checked, so the exception names the missing view.
        int i2 = 2131230992;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131230992);
        if (imageView != null) {
            i2 = 2131231277;
            // This view must be present in the layout, but it is not passed to the binding.
            if (((TextView) ViewFinder.findChildViewById(inflate, 2131231277)) != null) {
                i2 = 2131231278;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131231278);
                if (textView != null) {
                    return new GuideViewHolder(new ChartWebBinding((MaterialCardView) inflate, imageView, textView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
