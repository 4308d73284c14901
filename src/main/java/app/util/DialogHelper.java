/*
 * Shows a titled message with an OK button that either just dismisses it or also finishes the
 * calling Activity. Each call builds a new b.a.k.c_2.a_2 from the context, sets title and message,
 * attaches the click listener and calls c().
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {
    /**
     * Overwritten on every call, so it refers only to the builder of the most recent dialog.
     */
    public static b.a.k.c_2.a_2 dialogBuilder;
    public static void showMessage(Context context, String title, String message){
        dialogBuilder = new b.a.k.c_2.a_2(context);
        dialogBuilder.b(title);
        dialogBuilder.a(message);
        dialogBuilder.a(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        dialogBuilder.c();
    }
    public static void showAndExit(Context context, String title, String message){
        dialogBuilder = new b.a.k.c_2.a_2(context);
        dialogBuilder.b(title);
        dialogBuilder.a(message);
        // context must be an Activity or the cast in the click handler throws; the cast runs only
        // when OK is pressed, not when the dialog is built.
        dialogBuilder.a(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                ((Activity)context).finish();
            }
        });
        dialogBuilder.c();
    }
}
