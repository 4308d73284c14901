/*
 * Builds on the framework android.app.Fragment rather than the support library's own Fragment
 * class.
 */
package b.k.a;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the shrunk support Fragment, over android.app.Fragment:
 * a(inflater, container, state) is onCreateView, a(context) onAttach, l() the context, j() the arguments.
 */
public class c_2 extends Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(Context context) {
    }

    public Context l() {
        return getContext();
    }

    public Bundle j() {
        return getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }
}
