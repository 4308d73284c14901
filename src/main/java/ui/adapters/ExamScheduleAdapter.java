/*
 * Shows one exam per row through Rows.twoLines. The first and second values, joined by a space,
 * form the top line. Under them come the third and fourth values separated by a space, then ",
 * semester " and the fifth value.
 */
package ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemDetails;

import java.util.ArrayList;

public class ExamScheduleAdapter extends RecyclerView.Adapter {

    public ArrayList<ItemDetails> items;
    public Context context;

    public ExamScheduleAdapter(ArrayList<ItemDetails> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        ItemDetails item = items.get(position);
        return Rows.twoLines(context, parent, item.getFirst() + " " + item.getSecond(),
                item.getThird() + " " + item.getFourth() + ", semester " + item.getFifth());
    }
}
