package b.k.a;

import android.app.FragmentTransaction;

/** Stand-in for the shrunk support fragment transaction, over android.app.FragmentTransaction. */
public class m {
    public final FragmentTransaction transaction;

    public m(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces the container's fragment. */
    public m b(int containerId, c_2 fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    /** Adds the transaction to the back stack. */
    public m a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits. */
    public int b() {
        return transaction.commit();
    }
}
