package b.g.e;

import android.app.Activity;

/** Stand-in for the shrunk ActivityCompat: a() requests permissions. */
public class a_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        // Calls the platform method directly, with none of ActivityCompat's fallback for platforms
        // older than API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}
