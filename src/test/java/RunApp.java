/*
 * Runs MainActivity under Robolectric end to end and gives the tests their helpers. start launches
 * the app and signs in, choose picks a menu entry and tap clicks a row by its text. Each of these
 * ends in settle, which idles the main looper until the screen stops changing and records new
 * toasts into the shared toasts list. texts gathers what is shown, including open dialogs and
 * those toasts. Native graphics mode is what lets run draw a real screenshot.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import edu.elvivik.amizone.activities.MainActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command, with Robolectric as the host: mvn -B test -Dtest=RunApp -Duid=S1001 -Dscreen=Events [-Dtap=text] [-Dshot=file.png].
 * It starts the stand-in portal on a free port and points portal.url at it, launches MainActivity, signs in with the
 * uid, chooses the menu entry, and prints what the screen shows once it has settled. The tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    /**
     * Static, so it is built only while null and then reused by later starts.
     */
    public static Portal portal;
    public static final List<String> toasts = new ArrayList<>();
    /**
     * The toast count already recorded; settle adds only toasts shown after it.
     */
    public static int toastsSeen;

    @Test
    public void run() throws Exception {
        MainActivity activity = start(System.getProperty("uid", "S1001"));
        choose(activity, System.getProperty("screen", "Exam Schedule"));
        print(activity);
        String tap = System.getProperty("tap");
        if (tap != null) {
            tap(activity, tap);
            System.out.println("after tapping " + tap + ":");
            print(activity);
        }
        String shot = System.getProperty("shot");
        if (shot != null) {
            // The decor view is measured and laid out at exactly 1080 by 1920, drawn into a bitmap
            // of the same size, and written as PNG to the shot path.
            View window = activity.getWindow().getDecorView();
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Starts the portal stand-in once, launches MainActivity and signs in with the uid when it asks for one. */
    public static MainActivity start(String uid) throws Exception {
        if (portal == null) portal = new Portal(0);
        // Set before launch because MyApp reads portal.url only when it first builds its queue.
        System.setProperty("portal.url", portal.url());
        // Clearing the list and taking the current toast count makes toasts hold only what this
        // launch shows.
        toasts.clear();
        toastsSeen = ShadowToast.shownToastCount();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a prompt that is showing gets the uid; with an ID already stored, no prompt appears
        // and the uid is ignored.
        if (uid != null && dialog != null && dialog.isShowing()) {
            ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText(uid);
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        settle(activity);
        return activity;
    }

    /** Chooses the options menu entry with that title, as a tap on it does. */
    public static void choose(MainActivity activity, String title) throws Exception {
        // Calls onOptionsItemSelected directly for every item whose title matches; an unknown
        // title selects nothing but still settles.
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().toString().equals(title)) activity.onOptionsItemSelected(menu.getItem(i));
        settle(activity);
    }

    /** Idles the main looper, with a bound, until what the screen shows has stayed the same for a second. */
    public static void settle(MainActivity activity) throws Exception {
        String last = "";
        // Stops after 100 unchanged rounds in a row, about one second at 10 ms a round, or after
        // 3000 rounds, about 30 seconds, whichever comes first. The sleep gives replies from other
        // threads time to be posted to the main looper before the next idle.
        for (int round = 0, same = 0; round < 3000 && same < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // If several toasts appear within one round, the count moves past all of them but only
            // the latest text is added.
            if (ShadowToast.shownToastCount() > toastsSeen) {
                toastsSeen = ShadowToast.shownToastCount();
                toasts.add(ShadowToast.getTextOfLatestToast());
            }
            String now = texts(activity).toString();
            // The first round compares against an empty string, so the count starts over as soon
            // as anything is shown.
            same = now.equals(last) ? same + 1 : 0;
            last = now;
            Thread.sleep(10);
        }
    }

    /** Every visible text of the activity and of its open dialogs, the toasts shown, and the WebView's URL. */
    public static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, "");
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing()) {
                // The marker line and the prefix let checks match text by where it appears, for
                // example "dialog: No data available".
                texts.add("dialog:");
                collect(dialog.getWindow().getDecorView(), texts, "dialog: ");
            }
        for (String toast : toasts) texts.add("toast: " + toast);
        return texts;
    }

    public static void collect(View view, List<String> texts, String prefix) {
        // Skips a view that is not shown, together with all its children; TextViews with empty
        // text are skipped too.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(prefix + ((TextView) view).getText());
        if (view instanceof WebView)
            texts.add(prefix + "web: " + shadowOf((WebView) view).getLastLoadedUrl());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts, prefix);
    }

    /** The first view of that class, or showing that text, below the root. */
    public static View find(View view, Class<?> type, String text) {
        // Searches depth-first, parents before children. When text is given, the match is cast to
        // TextView, so type must be TextView or a subclass. Returns null when nothing matches.
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the row that shows that text. */
    public static void tap(MainActivity activity, String text) throws Exception {
        // Climbs from the text to its first clickable ancestor, the row that holds the click
        // listener; the text must be on screen, since find gives null otherwise.
        View view = find(activity.getWindow().getDecorView(), TextView.class, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle(activity);
    }

    public static void print(MainActivity activity) {
        for (String text : texts(activity)) System.out.println(text);
    }
}
