/*
 * Hosts the app's screens. When no user ID is stored it prompts for one and keeps it through
 * SessionManager, then opens the exam schedule. The options menu lists SCREENS, and a choice maps
 * by index to a fragment placed in R.id.container. Attendance works differently: choosing it logs
 * in with LoginRequest, uses the returned token to fetch attendance with JsonRequestSender, and
 * only then opens FragmentAttendanceList with the reply text, or with an empty text on any
 * failure. The activity is the callback for both requests and tells them apart by tag.
 */
package edu.elvivik.amizone.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import b.k.a.c_2;

import d.a.a.u;

import edu.elvivik.amizone.R;
import edu.elvivik.amizone.activities.ui.gallery.GalleryFragment;
import edu.elvivik.amizone.activities.ui.send.SendFragment;
import edu.elvivik.amizone.activities.ui.share.ShareFragment;
import edu.elvivik.amizone.activities.ui.slideshow.SlideshowFragment;
import edu.elvivik.amizone.activities.ui.tools.ToolsFragment;
import edu.elvivik.amizone.fragments.ExamScheduleFragment;
import edu.elvivik.amizone.fragments.FragmentAPW;
import edu.elvivik.amizone.fragments.FragmentAttendanceList;
import edu.elvivik.amizone.fragments.FragmentCafeteria;
import edu.elvivik.amizone.fragments.FragmentEventHappening;

import app.callback.JsonArrayCallback;
import app.callback.JsonObjectCallback;
import app.network.JsonRequestSender;
import app.network.LoginRequest;
import app.util.FragmentHelper;
import app.util.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements JsonObjectCallback, JsonArrayCallback {

    /**
     * Order matters: a title's index is its menu item ID, the case that showScreen switches on,
     * and the fragment tag, so index 2 must stay Attendance and index 0 the exam schedule.
     */
    public static final String[] SCREENS = {"Exam Schedule", "Events", "Attendance", "APW", "Cafeteria",
            "Gallery", "Slideshow", "Tools", "Share", "Send"};
    public SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        session = SessionManager.getInstance(this);
        // A null or empty stored ID leads to the prompt whatever the saved state. Otherwise the
        // first screen is added only on a fresh start, because a recreated activity keeps its
        // restored fragment.
        if (TextUtils.isEmpty(session.getUserId())) askUserId();
        else if (savedInstanceState == null) showScreen(0);
    }

    /**
     * Asks for the student's user ID until a non-empty one is given, then keeps it and opens the exam schedule.
     */
    public void askUserId() {
        final EditText input = new EditText(this);
        // The dialog is not cancelable, so the only way out of the prompt is OK.
        new AlertDialog.Builder(this)
                .setTitle("Enter your user ID")
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String userId = input.getText().toString().trim();
                        // The text is trimmed first, so an ID made only of spaces is also refused;
                        // a refusal shows a toast and builds a fresh prompt.
                        if (TextUtils.isEmpty(userId)) {
                            Toast.makeText(MainActivity.this, "Please enter your user ID", Toast.LENGTH_SHORT).show();
                            askUserId();
                        } else {
                            session.setUserId(userId);
                            showScreen(0);
                        }
                    }
                }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item gets its array index as both its ID and its order, and that index is what
        // showScreen receives back.
        for (int i = 0; i < SCREENS.length; i++) menu.add(Menu.NONE, i, i, SCREENS[i]);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showScreen(item.getItemId());
        return true;
    }

    public void showScreen(int index) {
        c_2 fragment;
        switch (index) {
            case 0: fragment = new ExamScheduleFragment(); break;
            case 1: fragment = new FragmentEventHappening(); break;
            // No fragment is built here: the request chain that starts here ends in
            // showAttendance.
            case 2: requestAttendance(); return;
            case 3: fragment = new FragmentAPW(); break;
            case 4: fragment = new FragmentCafeteria(); break;
            case 5: fragment = new GalleryFragment(); break;
            case 6: fragment = new SlideshowFragment(); break;
            case 7: fragment = new ToolsFragment(); break;
            case 8: fragment = new ShareFragment(); break;
            // Index 9, Send, lands here.
            default: fragment = new SendFragment(); break;
        }
        FragmentHelper.replaceFragment(this, fragment, R.id.container, SCREENS[index]);
    }

    public void requestAttendance() {
        try {
            JSONObject body = new JSONObject();
            body.put("_Username", "YOUR_API_USERNAME");
            body.put("_Password", "YOUR_API_PASSWORD");
            // Tag 1001 marks the login reply in onSuccess.
            new LoginRequest(this, body, "https://campus.example/portalapp/Api/APILogin", this, 1001).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the attendance list with the portal's reply text; an empty text when the request failed.
     */
    public void showAttendance(String response) {
        Bundle args = new Bundle();
        args.putString("response", response);
        FragmentAttendanceList fragment = new FragmentAttendanceList();
        fragment.setArguments(args);
        FragmentHelper.replaceFragment(this, fragment, R.id.container, SCREENS[2]);
    }

    @Override
    public void onSuccess(JSONObject response, int tag) {
        // Only the login reply (tag 1001) leads to a second request. Its "token" field, or an
        // empty string when the field is absent, goes with the stored user ID as the UID query
        // value to the attendance request tagged 1003, with this activity passed for both callback
        // parameters. Any other object reply is shown as text.
        if (tag == 1001) {
            String url = "https://campus.example/portalapp/Api/PortalApp/Attendance?UID=" + session.getUserId();
            new JsonRequestSender(this, url, this, 1003, response.optString("token"), this).send();
        } else showAttendance(response.toString());
    }

    @Override
    public void onSuccess(JSONArray response, int tag) {
        // An array reply goes to the list as its JSON text, whatever its tag.
        showAttendance(response.toString());
    }

    @Override
    public void onError(u error, int tag) {
        // Login and attendance failures both end here, including an unparsable login reply whose
        // error is null.
        showAttendance("");
    }
}
