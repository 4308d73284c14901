/*
 * Checks MainActivity's sign-in flow, its plain text screens, the APW and Cafeteria screens, and
 * the permission and dialog helpers under Robolectric. The tests drive the app through RunApp's
 * start, choose and tap, each of which waits for the screen to settle, so the checks read the
 * final state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import app.util.DialogHelper;
import app.util.PermissionHelper;
import app.util.SessionManager;

import edu.elvivik.amizone.R;
import edu.elvivik.amizone.activities.MainActivity;
import edu.elvivik.amizone.fragments.ExamScheduleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signInRefusesAnEmptyIdThenUsesTheStoredOne() throws Exception {
        // An empty uid is typed and submitted, so the trimmed check refuses it: a toast appears, a
        // new prompt is still showing, and nothing is stored.
        MainActivity activity = RunApp.start("");
        assertTrue(ShadowToast.showedToast("Please enter your user ID"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(SessionManager.getInstance(activity).getUserId());

        // A second launch, still with no stored ID, prompts again and this time stores S1001.
        RunApp.start("S1001");
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        // A third launch finds S1001 stored, so no new prompt appears and the latest alert dialog
        // is still the one from the second launch. The exam schedule, found by its SCREENS title
        // used as tag, carries that ID.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(signIn, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("S1001", ((ExamScheduleFragment) activity.getFragmentManager().findFragmentByTag("Exam Schedule")).userId);
    }

    @Test
    public void textScreensShowTheirViewModelsText() throws Exception {
        MainActivity activity = RunApp.start("S1001");
        for (String screen : new String[]{"Gallery", "Slideshow", "Tools", "Share", "Send"}) {
            // Each menu title, lowered, gives the ViewModel line; for example, Slideshow gives
            // "This is slideshow fragment".
            RunApp.choose(activity, screen);
            assertTrue(RunApp.texts(activity).contains("This is " + screen.toLowerCase() + " fragment"));
        }
    }

    @Test
    public void apwRowOpensADialogThatCancelCloses() throws Exception {
        MainActivity activity = RunApp.start("S1001");
        RunApp.choose(activity, "APW");
        RunApp.tap(activity, "Employability & Skill Enhancement Courses [ 2 ]");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cafeteriaLoadsTheViewerWithJavaScriptAndAProgressDialog() throws Exception {
        MainActivity activity = RunApp.start("S1001");
        RunApp.choose(activity, "Cafeteria");
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://docs.google.com/viewer?embedded=true&url=gymnasium-wandlitz.de/vplan/vplan.pdf",
                shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // A load at 40 percent shows a progress dialog, and reaching 100 dismisses it.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(progress.isShowing());
    }

    @Test
    public void helpersCheckPermissionsAndExitOnOk() throws Exception {
        MainActivity activity = RunApp.start("S1001");
        assertFalse(PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA));
        // Granting CAMERA to the application turns hasPermission to true, and the request code 7
        // reaches the activity unchanged.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA));
        PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 7);
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The activity keeps running while the dialog is open and finishes only after OK is
        // clicked and the main looper has run the queued work.
        DialogHelper.showAndExit(activity, "", "No data available");
        assertFalse(activity.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
