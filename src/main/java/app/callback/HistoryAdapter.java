/*
 * Lists HistoryItem records in two-line rows from the platform's simple_list_item_2 layout. The
 * first line joins type, amount and status, and the second joins remark, date and time. Any null
 * field is shown as an empty string.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberex.app.model.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final List items;

    public HistoryAdapter(List list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        TwoLineViewHolder twoLineViewHolder = (TwoLineViewHolder) itemHolder;
        // The list is used as given and is never copied or changed here.
        HistoryItem historyItem = (HistoryItem) this.items.get(i);
        TextView textView = twoLineViewHolder.text1;
        String type = historyItem.getType();
        if (type == null) {
            type = "";
        }
        String amount = historyItem.getAmount();
        if (amount == null) {
            amount = "";
        }
        String status = historyItem.getStatus();
        if (status == null) {
            status = "";
        }
        // For type "Deposit", amount "500" and status "Approved" this reads "Deposit — ₹500
        // (Approved)"; with all three null it reads " — ₹ ()".
        textView.setText(type + " — ₹" + amount + " (" + status + ")");
        TextView textView2 = twoLineViewHolder.text2;
        String remark = historyItem.getRemark();
        if (remark == null) {
            remark = "";
        }
        String date = historyItem.getDate();
        if (date == null) {
            date = "";
        }
        String time = historyItem.getTime();
        if (time == null) {
            time = "";
        }
        // A bar padded by two spaces on each side separates the remark from the date, and a single
        // space separates date and time.
        textView2.setText(remark + "  |  " + date + " " + time);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_2, viewGroup, false);
        // Throws if inflate returned null, before TwoLineViewHolder looks up text1 and text2.
        Intrinsics.checkNotNull(inflate);
        return new TwoLineViewHolder(inflate);
    }
}
