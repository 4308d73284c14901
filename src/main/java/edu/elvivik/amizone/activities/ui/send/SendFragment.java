/*
 * Builds the send screen from fragment_send and keeps its text_send label in step with
 * SendViewModel. The view model comes from v.b(this), and the callback registered on its getText()
 * result writes each string it delivers into the label.
 */
package edu.elvivik.amizone.activities.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.k.a.c_2;
import b.m.p;
import b.m.v;

import ui.send.SendViewModel;
import edu.elvivik.amizone.R;

public class SendFragment extends c_2 {
    public SendViewModel viewModel;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = v.b(this).a(SendViewModel.class);
        View root = inflater.inflate(R.layout.fragment_send, container, false);
        // Declared final so the anonymous callback below can capture it.
        final TextView textView = root.findViewById(R.id.text_send);
        viewModel.getText().a(this, new p<String>() {
            @Override
            public void a(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
