package app.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import b.k.a.c_2;
import b.k.a.g_2;
import b.k.a.m;

public class FragmentHelper {
    /**
     * context must be an AppCompatActivity or the cast throws; tag names both the fragment and the
     * back stack entry.
     */
    public static void replaceFragment(Context context, c_2 fragment,
            int containerId, String tag) {
        g_2 fm = ((AppCompatActivity) context).e();
        m trans = fm.a();
        fm.f();
        trans.b(containerId, fragment, tag);
        trans.a(tag);
        trans.b();
    }
    public static void popBackStack(Context context) {
        g_2 fm = ((AppCompatActivity) context).e();
        fm.f();
    }
}
