package app.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import b.k.a.c_2;
import b.k.a.g_2;
import b.k.a.m;

public class FragmentHelper {
    /**
     * context must be an AppCompatActivity or the cast throws; Tag names both the fragment and the
     * trans.a entry.
     */
    public static void replaceFragment(Context context, c_2 fragment,
            int containerId, String Tag) {
        g_2 fm = ((AppCompatActivity) context).e();
        m trans = fm.a();
        fm.f();
        trans.b(containerId, fragment, Tag);
        trans.a(Tag);
        trans.b();
    }
    public static void popBackStack(Context context) {
        g_2 fm = ((AppCompatActivity) context).e();
        fm.f();
    }
}
