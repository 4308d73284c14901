/*
 * Builds one row from the platform's two-line list layout, putting the first text in text1 and the
 * second in text2.
 */
package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The two-line row that every adapter here shows.
 */
public class Rows {

    public static View twoLines(Context context, ViewGroup parent, String first, String second) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller
        // decides where the row goes.
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(first);
        ((TextView) row.findViewById(android.R.id.text2)).setText(second);
        return row;
    }
}
