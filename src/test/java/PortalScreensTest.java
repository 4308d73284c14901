/*
 * Drives the portal-backed screens through RunApp with different user IDs, each leading to a
 * different case: S1001 gives full lists, S2002 empty lists and S9 refused requests. The checks
 * read both the shown texts and the number of rows laid out in R.id.recyclerView.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import edu.elvivik.amizone.R;
import edu.elvivik.amizone.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The portal screens, from MainActivity against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class PortalScreensTest {

    /**
     * Counts the child views the RecyclerView holds, that is, the rows laid out, not the size of
     * the adapter's list.
     */
    static int rows(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount();
    }

    @Test
    public void examScheduleShowsTheHeadingAndOneRowPerExam() throws Exception {
        MainActivity activity = RunApp.start("S1001");
        List<String> texts = RunApp.texts(activity);
        assertTrue(texts.contains("End Term Examination, December 2026"));
        assertTrue(texts.contains("CSE305 Computer Networks"));
        assertEquals(3, rows(activity));
    }

    @Test
    public void eventsShowOnlyEventNoticesAndATapOpensItsDialog() throws Exception {
        MainActivity activity = RunApp.start("S1001");
        RunApp.choose(activity, "Events");
        List<String> texts = RunApp.texts(activity);
        assertTrue(texts.contains("Cultural Fest") && texts.contains("Coding Contest"));
        // Notices that are not events, such as Fee Deadline, must be left out of the list.
        assertFalse(texts.contains("Fee Deadline"));

        RunApp.tap(activity, "Cultural Fest");
        String shown = RunApp.texts(activity).toString();
        // The dialog shows the date, title and description in that order, each prefixed by
        // "dialog: " as RunApp.texts marks dialog text; the full text goes into the failure
        // message.
        assertTrue(shown, shown.contains("dialog: 20/12/2026, dialog: Cultural Fest, dialog: Join us in the main hall at 5 pm."));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void attendanceShowsOneRowPerCourse() throws Exception {
        MainActivity activity = RunApp.start("S1001");
        RunApp.choose(activity, "Attendance");
        // This is AttendanceAdapter's second line, built from the third and fifth values, 82 and
        // 33.
        assertTrue(RunApp.texts(activity).contains("Attendance 82%, classes attended 33"));
        assertEquals(3, rows(activity));
    }

    @Test
    public void emptyListsGiveEmptyScreens() throws Exception {
        MainActivity activity = RunApp.start("S2002");
        assertTrue(RunApp.texts(activity).contains("End Term Examination, December 2026"));
        for (String screen : new String[]{"Exam Schedule", "Events", "Attendance"}) {
            RunApp.choose(activity, screen);
            assertEquals(0, rows(activity));
        }
        // An empty list is not treated as missing data, so no "No data available" dialog appears.
        assertFalse(RunApp.texts(activity).contains("dialog: No data available"));
    }

    @Test
    public void refusedRequestsAndNoNetwork() throws Exception {
        MainActivity activity = RunApp.start("S9");
        // S9's refused requests show the server toast, and no dialog is left open.
        assertTrue(ShadowToast.showedToast("Server Down! Please try after sometime"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());

        RunApp.choose(activity, "Attendance");
        // Choosing Attendance for S9 ends in a "No data available" dialog; its OK finishes the
        // activity once RunApp.settle lets the finish run.
        assertTrue(RunApp.texts(activity).contains("dialog: No data available"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RunApp.settle(activity);
        assertTrue(activity.isFinishing());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtils.isConnected returns false. The next launch records
        // two toasts between its start and the Events choice, and the latest is the connection
        // message.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity = RunApp.start("S1001");
        RunApp.choose(activity, "Events");
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, RunApp.toasts.size());
    }
}
