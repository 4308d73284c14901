/*
 * Lists StringPair items by their first value alone and leaves the second line of each
 * Rows.twoLines row empty. On a tap it gives the listener that same shown text, not a position, so
 * listeners match on text.
 */
package ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.StringPair;

import java.util.ArrayList;

public class TitleListAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    public Context context;
    public ArrayList<StringPair> items;
    public OnItemClickListener listener;

    public TitleListAdapter(Context context, ArrayList<StringPair> items, OnItemClickListener listener) {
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
        final StringPair item = items.get(position);
        View row = Rows.twoLines(context, parent, item.getFirst(), "");
        row.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // item is captured per row, so each row reports its own first value.
                listener.onItemClick(item.getFirst());
            }
        });
        return row;
    }
}
