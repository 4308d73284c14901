/*
 * Shows each NoticeItem as a Rows.twoLines row, with the title above the dates in the form "from -
 * to". A tap on a row passes that notice's id to the listener given at construction.
 */
package ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.NoticeItem;

import java.util.ArrayList;

public class NoticeAdapter extends RecyclerView.Adapter {

    public interface OnNoticeClickListener {
        void onNoticeClick(String itemId);
    }

    public Context context;
    public ArrayList<NoticeItem> items;
    public OnNoticeClickListener listener;

    public NoticeAdapter(Context context, ArrayList<NoticeItem> items, OnNoticeClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // Final so that the click listener below captures the item for this position; the listener
        // must be non-null by the time a row is tapped.
        final NoticeItem item = items.get(position);
        View row = Rows.twoLines(context, parent, item.getTitle(), item.getDateFrom() + " - " + item.getDateTo());
        row.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onNoticeClick(item.getId());
            }
        });
        return row;
    }
}
