package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for LinearLayoutManager: RecyclerView here always stacks its rows vertically. */
public class LinearLayoutManager {
    public final Context context;

    /**
     * Only keeps the context; unlike the library class, it lays nothing out.
     */
    public LinearLayoutManager(Context context) {
        this.context = context;
    }
}
