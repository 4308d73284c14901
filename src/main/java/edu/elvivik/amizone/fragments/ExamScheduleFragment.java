/*
 * Shows a student's exam schedule as a list by chaining two requests. Once the view is built and
 * the device is online, a login request tagged 1001 is sent, and its token then authorises the
 * schedule request tagged 1007 for the session user id. Both replies arrive in onSuccess, which
 * routes them by tag, and every reply or error first drops the stored request references through
 * clearRequests. Parsed rows go into examItems, which the adapter was built over, and the heading
 * comes from the same reply.
 */
package edu.elvivik.amizone.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.k.a.c_2;

import d.a.a.u;

import edu.elvivik.amizone.R;
import edu.elvivik.amizone.activities.MainActivity;

import app.callback.JsonArrayCallback;
import app.callback.JsonObjectCallback;
import app.model.ItemDetails;
import app.network.JsonRequestSender;
import app.network.LoginRequest;
import app.util.Logger;
import app.util.NetworkUtils;
import app.util.SessionManager;
import ui.adapters.ExamScheduleAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamScheduleFragment extends c_2 implements JsonObjectCallback, JsonArrayCallback {
    public RecyclerView recyclerView;
    public TextView headingView;
    public LoginRequest loginRequest;
    public ArrayList<ItemDetails> examItems;
    public ExamScheduleAdapter adapter;
    public MainActivity activity;
    public SessionManager session;
    /**
     * userId is read from the session when the view is created, while token stays null until the
     * login reply arrives, so fetchExamSchedule is only called from that reply.
     */
    public String userId, token;
    public JsonRequestSender examRequest;

    public ExamScheduleFragment() {
        //Required
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_schedule, container, false);
        session = SessionManager.getInstance(l());
        userId = session.getUserId();
        initViews(view);
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        // The cast requires the host context to be a MainActivity. initViews later uses this field
        // for the connectivity check and the offline toast.
        activity = (MainActivity) context;
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        headingView = view.findViewById(R.id.tv_heading);
        recyclerView.setLayoutManager(new LinearLayoutManager(l()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.a(new b.r.c.d_2(recyclerView.getContext(), LinearLayout.VERTICAL));
        examItems = new ArrayList<>();
        adapter = new ExamScheduleAdapter(examItems, l());

        // When offline, nothing is requested and the list stays empty with no adapter attached.
        if (NetworkUtils.isConnected(activity))
            requestLogin();
        else Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(JSONObject response, int tag) {
        clearRequests();
        switch (tag) {
            case 1001: {
                try {
                    // A reply without a token key throws here, so the schedule request is never
                    // made and a server-down toast appears instead.
                    token = response.getString("token");
                    fetchExamSchedule();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    Toast.makeText(l(), "Server Down! Please try after sometime", Toast.LENGTH_LONG).show();
                }
            }
            break;
            case 1007: {
                try {
                    // The heading is read first, so a reply lacking TopHeading shows no rows at
                    // all. If an element fails partway through the loop, the earlier rows stay in
                    // examItems but the adapter is never attached.
                    headingView.setText(response.getString("TopHeading"));
                    JSONArray examArray = response.getJSONArray("ExamScheduleList");
                    for (int i = 0; i < examArray.length(); i++) {
                        JSONObject object = examArray.getJSONObject(i);
                        // optString turns missing fields into empty strings rather than failing,
                        // so a sparse exam entry still yields a row.
                        ItemDetails item = new ItemDetails(object.optString("CourseCode"), object.optString("CourseTitle"), object.optString("ExamDate"), object.optString("ExamTime"), object.optString("PaperType"), object.optString("Semester"));
                        // Rows are appended without clearing the list first, so a second 1007
                        // reply would list the exams twice.
                        examItems.add(item);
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
     * Errors only release the request references and show no message, so a failed login leaves an
     * empty list.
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

    public final void fetchExamSchedule() {
        try {
            String url = "https://campus.example/portalapp/Api/PortalApp/ExamSchedule?UID=" + userId;
            examRequest = new JsonRequestSender(l(), url, this, 1007, token, this);
            examRequest.send();
        } catch (Exception e) {
            clearRequests();
            e.printStackTrace();
        }
    }

    /**
     * Only forgets the references held in the fields; it does nothing to a request that has
     * already been sent.
     */
    public void clearRequests() {
        if (examRequest != null) {
            examRequest = null;
        }
        if (loginRequest != null) {
            loginRequest = null;
        }
    }
}
