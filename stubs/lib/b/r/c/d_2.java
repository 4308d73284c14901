package b.r.c;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Stand-in for the shrunk DividerItemDecoration: the theme's list divider. */
public class d_2 {
    public final Drawable divider;
    public final int orientation;

    public d_2(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        // Unlike the library, a bad orientation is not rejected.
        this.orientation = orientation;
    }
}
