package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Stand-in for RecyclerView: one row view per adapter item, stacked in a vertical LinearLayout. */
public class RecyclerView extends LinearLayout {
    public LinearLayoutManager layoutManager;
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Adds an item decoration: the divider drawn between rows. */
    public void a(b.r.c.d_2 decoration) {
        // Orientation ignored; the divider simply goes between stacked rows.
        setDividerDrawable(decoration.divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.c();
    }

    /** The app's adapters extend this: a row view per position. */
    public abstract static class Adapter {
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract View getView(int position, ViewGroup parent);

        /** The data changed: rebuilds the rows. */
        public void c() {
            if (recyclerView == null) return;
            recyclerView.removeAllViews();
            // Builds every row at once, unlike RecyclerView, which creates and recycles only the
            // rows in view.
            for (int i = 0; i < getItemCount(); i++) recyclerView.addView(getView(i, recyclerView));
        }
    }
}
