/*
 * Static wrappers that request runtime permissions for an Activity and test whether one permission
 * is granted. The test compares the b.g.f.a_2.a result with PackageManager.PERMISSION_GRANTED.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionHelper {

    public static void requestPermissions(Activity context, String permissions[], int requestCode){
        b.g.e.a_2.a(context,permissions,requestCode);
    }

    public static boolean hasPermission(Context context, String permission){
        return (b.g.f.a_2.a(context,permission) == PackageManager.PERMISSION_GRANTED);
    }

}
