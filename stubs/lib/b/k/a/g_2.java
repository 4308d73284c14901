package b.k.a;

import android.app.FragmentManager;

/** Stand-in for the shrunk support fragment manager, over android.app.FragmentManager. */
public class g_2 {
    public final FragmentManager manager;

    public g_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public m a() {
        return new m(manager.beginTransaction());
    }

    /** Pops the back stack. */
    public void f() {
        manager.popBackStack();
    }
}
