/*
 * Lists a single fixed programme entry without any network fetch. initViews prepares the list and,
 * only when the device is online, loadData adds the one StringPair and attaches the adapter.
 * Tapping an entry reaches showDetailDialog through the adapter's click listener, which opens a
 * full-width dialog that only its cancel icon can close.
 */
package edu.elvivik.amizone.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.k.a.c_2;

import edu.elvivik.amizone.R;

import app.model.StringPair;
import app.util.NetworkUtils;
import ui.adapters.TitleListAdapter;

import java.util.ArrayList;

public class FragmentAPW extends c_2 {

	public ArrayList<StringPair> apwItems;
	public TitleListAdapter apwAdapter;
	public RecyclerView recyclerView;

	public FragmentAPW() {
		//Required
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_apw, container, false);
		initViews(view);
		return view;
	}

	@Override
	public void a(Context context) {
		super.a(context);
	}

	public final void initViews(View view) {
		recyclerView = view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(l()));
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.a(new b.r.c.d_2(recyclerView.getContext(), LinearLayout.VERTICAL));
		apwItems = new ArrayList<>();
		apwAdapter = new TitleListAdapter(l(), apwItems, new TitleListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(String text) {
				showDetailDialog(text);
			}
		});

		// loadData uses no network, yet it is skipped when offline, which leaves the list empty
		// after the toast.
		if (NetworkUtils.isConnected(l()))
			loadData();
		else Toast.makeText(l(), "Please check your internet connection!", Toast.LENGTH_SHORT).show();
	}

	public final void showDetailDialog(String text) {
		View dialogView = LayoutInflater.from(l()).inflate(R.layout.apw_dialog_layout, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(l());
		builder.setView(dialogView);
		// With cancelling disabled, back presses and taps outside do not close the dialog, so the
		// iv_cancel listener below is the only way out.
		builder.setCancelable(false);

		TextView tvTitle = dialogView.findViewById(R.id.tvtitle);
		ImageView ivCancel = dialogView.findViewById(R.id.iv_cancel);
		RecyclerView detailRecyclerView = dialogView.findViewById(R.id.recyclerViewDetails);

		final AlertDialog dialog = builder.create();
		dialog.show();
		// Stretches the shown dialog to the full screen width while its height still follows the
		// content.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		ivCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
	}

	public final void loadData() {
		StringPair item = new StringPair("Employability & Skill Enhancement Courses [ 2 ]", "1");
		apwItems.add(item);
		// The entry is added before the adapter is attached, so it is already in apwItems when the
		// list first binds.
		recyclerView.setAdapter(apwAdapter);
		apwAdapter.c();
	}
}
