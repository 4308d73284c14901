/*
 * Renders attendance from a JSON string read from j() under the key "response", without fetching
 * anything. The view-creation method reads the string, initViews prepares the list, and
 * parseAttendance turns each ShowAttendanceView entry into an ItemDetails row. An empty or null
 * string ends in DialogHelper.showAndExit, while malformed JSON only shows a toast.
 */
package edu.elvivik.amizone.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.k.a.c_2;

import edu.elvivik.amizone.R;
import edu.elvivik.amizone.activities.MainActivity;

import app.model.ItemDetails;
import app.util.DialogHelper;
import app.util.NetworkUtils;
import ui.adapters.AttendanceAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentAttendanceList extends c_2 {

	public RecyclerView recyclerView;
	public String response;
	public ArrayList<ItemDetails> attendanceItems;
	public AttendanceAdapter adapter;
	public MainActivity activity;

	public FragmentAttendanceList() {
		//Required
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_attendance_list, container, false);
		response = j().getString("response");
		initViews(view);
		return view;
	}

	@Override
	public void a(Context context) {
		super.a(context);
		// The cast requires a MainActivity host. The field serves the connectivity check, the
		// toasts and the exit dialog.
		activity = (MainActivity) context;
	}

	public final void initViews(View view) {
		recyclerView = view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(l()));
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.a(new b.r.c.d_2(recyclerView.getContext(), LinearLayout.VERTICAL));
		attendanceItems = new ArrayList<>();
		adapter = new AttendanceAdapter(l(), attendanceItems);

		// The check gates parsing of text that has already been delivered, so when offline the
		// stored data is not shown.
		if (NetworkUtils.isConnected(activity))
			parseAttendance();
		else Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
	}

	public final void parseAttendance() {
		if (!TextUtils.isEmpty(response)) {
			try {
				JSONObject object = new JSONObject(response);
				JSONArray attendanceArray = object.getJSONArray("ShowAttendanceView");
				for (int i = 0; i < attendanceArray.length(); i++) {
					JSONObject attendanceObject = attendanceArray.getJSONObject(i);
					// A literal "1" fills the fourth ItemDetails slot. optString gives empty
					// strings for absent keys, so an entry with only sCourseCode still becomes a
					// row with blank counts.
					ItemDetails item = new ItemDetails(attendanceObject.optString("sCourseCode"), attendanceObject.optString("sCourseName"),
							attendanceObject.optString("Attendance"), "1", attendanceObject.optString("ClassesHeld"), attendanceObject.optString("ClassesAttended"));
					attendanceItems.add(item);

				}
				// A failure partway through keeps the rows parsed so far in attendanceItems but
				// never attaches the adapter, so nothing is shown.
				recyclerView.setAdapter(adapter);
				adapter.c();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(activity, "No data available", Toast.LENGTH_SHORT).show();
			}
		} else DialogHelper.showAndExit(activity, "", "No data available");
	}
}
