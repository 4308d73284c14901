package androidx.appcompat.app;

import android.app.Activity;

import b.k.a.g_2;

/** Stand-in for AppCompatActivity, over android.app.Activity: e() gives the fragment manager. */
public class AppCompatActivity extends Activity {

    public g_2 e() {
        // Wraps the framework fragment manager; AppCompat activities use the support library's
        // own.
        return new g_2(getFragmentManager());
    }
}
