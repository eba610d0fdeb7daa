/*
 * Row holder for layouts with the platform's two text views, text1 and text2, such as
 * simple_list_item_2. Both are looked up once at construction and reused on every bind.
 */
package app.callback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TwoLineViewHolder extends RecyclerView.ViewHolder {
    public final TextView text1;
    public final TextView text2;

    public TwoLineViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(android.R.id.text1);
        // Throws if the view has no text1, so this holder only works with layouts that contain
        // both platform ids.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.text1 = (TextView) findViewById;
        View findViewById2 = view.findViewById(android.R.id.text2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.text2 = (TextView) findViewById2;
    }
}
