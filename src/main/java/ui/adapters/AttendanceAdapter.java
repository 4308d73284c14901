/*
 * Shows one attendance entry per row through Rows.twoLines. The first and second values, joined by
 * a space, form the top line. Below them the third value appears as a percentage and the fifth as
 * classes attended, so 82 and 33 give "Attendance 82%, classes attended 33".
 */
package ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemDetails;

import java.util.ArrayList;

public class AttendanceAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ItemDetails> items;

    public AttendanceAdapter(Context context, ArrayList<ItemDetails> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        ItemDetails item = items.get(position);
        return Rows.twoLines(context, parent, item.getFirst() + " " + item.getSecond(),
                "Attendance " + item.getThird() + "%, classes attended " + item.getFifth());
    }
}
