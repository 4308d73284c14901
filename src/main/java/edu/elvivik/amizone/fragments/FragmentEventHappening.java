/*
 * Lists event notices through a login-then-fetch chain. When the device is online, a login request
 * tagged 1001 yields a token, which authorises the notification request tagged 1004 for the
 * session user. The whole 1004 reply is kept in notices, and only entries whose sType matches the
 * event type string become list rows. Tapping a row passes its notice id to showNoticeDialog,
 * which searches that stored reply again for the details.
 */
package edu.elvivik.amizone.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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

import d.a.a.u;

import edu.elvivik.amizone.R;

import app.callback.JsonArrayCallback;
import app.callback.JsonObjectCallback;
import app.model.NoticeItem;
import app.network.JsonRequestSender;
import app.network.LoginRequest;
import app.util.Logger;
import app.util.NetworkUtils;
import app.util.SessionManager;
import ui.adapters.NoticeAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentEventHappening extends c_2 implements JsonObjectCallback, JsonArrayCallback {

	public RecyclerView recyclerView;
	public ArrayList<NoticeItem> noticeItems;
	public NoticeAdapter adapter;
	public LoginRequest loginRequest;
	public JsonRequestSender noticeRequest;
	public String userId, token;
	public SessionManager session;
	/**
	 * Set only when a 1004 reply arrives. Before that, showNoticeDialog hits a null here, the
	 * exception is caught, and the dialog opens blank.
	 */
	public JSONObject notices;


	public FragmentEventHappening() {

	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_happening, container, false);
		session = SessionManager.getInstance(l());
		userId = session.getUserId();
		initViews(view);
		return view;
	}

	public final void initViews(View view) {
		recyclerView = view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(l()));
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.a(new b.r.c.d_2(recyclerView.getContext(), LinearLayout.VERTICAL));
		noticeItems = new ArrayList<>();
		adapter = new NoticeAdapter(l(), noticeItems, new NoticeAdapter.OnNoticeClickListener() {

			@Override
			public void onNoticeClick(String itemId) {
				showNoticeDialog(itemId);
			}
		});

		if (NetworkUtils.isConnected(l()))
			requestLogin();
		else Toast.makeText(l(), "Please check your internet connection!", Toast.LENGTH_SHORT).show();
	}

	public final void showNoticeDialog(String id) {
		View dialogView = LayoutInflater.from(l()).inflate(R.layout.notice_dialog_layout, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(l());
		builder.setView(dialogView);
		builder.setCancelable(false);

		TextView tvTime = dialogView.findViewById(R.id.tv_time);
		TextView tvTitle = dialogView.findViewById(R.id.tv_title);
		TextView tvDescription = dialogView.findViewById(R.id.tv_description);
		TextView tvView = dialogView.findViewById(R.id.tv_view);
		ImageView ivCancel = dialogView.findViewById(R.id.iv_cancel);

		try {
			JSONArray noticeArray = notices.getJSONArray("NotificationDetailsView");
			for (int i = 0; i < noticeArray.length(); i++) {
				JSONObject object = noticeArray.getJSONObject(i);

				// Ids are compared case-insensitively and the loop does not stop at a match, so if
				// two entries share an id, the later entry's text is what the dialog shows.
				if (object.optString("iNoticeId").equalsIgnoreCase(id)) {
					tvTime.setText(object.optString("dNoticeDatefrom"));
					tvTitle.setText(object.optString("sTitle"));
					String htmlAsString = object.optString("sDescription");
					// Decoding twice handles descriptions stored as escaped HTML. For example,
					// "&lt;b&gt;Hi&lt;/b&gt;" first becomes the text "<b>Hi</b>", and the second
					// pass renders it as a bold Hi.
					Spanned htmlAsSpanned = Html.fromHtml(Html.fromHtml(htmlAsString).toString());
					tvDescription.setText(htmlAsSpanned);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The dialog is created and shown even when no entry matched, leaving its fields empty.
		// Only iv_cancel closes it, because cancelling is disabled.
		final AlertDialog dialog = builder.create();
		dialog.show();
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		ivCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
	}

	@Override
	public void onSuccess(JSONObject response, int tag) {
		clearRequests();
		switch (tag) {
			case 1001: {
				try {
					// A missing token key throws JSONException, so no notice request follows and a
					// server-down toast is shown.
					token = response.getString("token");
					fetchNotices();
				} catch (JSONException e1) {
					e1.printStackTrace();
					Toast.makeText(l(), "Server Down! Please try after sometime", Toast.LENGTH_LONG).show();
				}
			}
			break;
			case 1004: {
				try {
					// The full reply is stored before parsing, so the dialog later reads titles
					// and descriptions from it rather than from the list rows.
					notices = response;
					JSONArray noticeArray = response.getJSONArray("NotificationDetailsView");
					for (int i = 0; i < noticeArray.length(); i++) {
						JSONObject noticeObject = noticeArray.getJSONObject(i);
						// Entries of any other type are skipped, so a reply with no event notices
						// attaches an empty list without a toast.
						if (noticeObject.optString("sType").equalsIgnoreCase("NotificationAmityEvent")) {
							NoticeItem item = new NoticeItem(noticeObject.optString("sTitle"), noticeObject.optString("dNoticeDatefrom"), noticeObject.optString("sDescription"),
									noticeObject.optString("dNoticeDateto"), noticeObject.optString("iNoticeId"));
							// Rows are appended without clearing the list, so a repeated 1004
							// reply would duplicate them.
							noticeItems.add(item);
						}
					}
					recyclerView.setAdapter(adapter);
					adapter.c();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(l(), "No data available", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
	}

	@Override
	public void onSuccess(JSONArray response, int tag) {
		clearRequests();
	}

	/**
	 * Failures only drop the request references; the user sees no message and the list stays
	 * empty.
	 */
	@Override
	public void onError(u error, int tag) {
		clearRequests();
	}

	public final void requestLogin() {
		try {
			JSONObject body = new JSONObject();
			body.put("_Username", "YOUR_API_USERNAME");
			body.put("_Password", "YOUR_API_PASSWORD");
			// only the keys are logged, never the credentials
			Logger.getInstance("request :", "Tag :" + body.names());
			loginRequest = new LoginRequest(l(), body, "https://campus.example/portalapp/Api/APILogin", this, 1001);
			loginRequest.send();
		} catch (Exception e) {
			clearRequests();
			e.printStackTrace();
		}
	}

	public final void fetchNotices() {
		try {
			// userId is read when the view is created and the token comes from the login reply, so
			// this runs only after tag 1001 succeeds.
			String url = "https://campus.example/portalapp/Api/PortalApp/Notification?UID=" + userId;
			noticeRequest = new JsonRequestSender(l(), url, this, 1004, token, this);
			noticeRequest.send();
		} catch (Exception e) {
			clearRequests();
			e.printStackTrace();
		}
	}

	/**
	 * Nulls the stored request fields only; it does nothing to a request that has already been
	 * sent.
	 */
	public void clearRequests() {
		if (noticeRequest != null) {
			noticeRequest = null;
		}
		if (loginRequest != null) {
			loginRequest = null;
		}
	}
}
