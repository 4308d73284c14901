package b.g.f;

import android.content.Context;
import android.os.Process;

/** Stand-in for the shrunk ContextCompat: a() gives 0 when the permission is granted. */
public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
