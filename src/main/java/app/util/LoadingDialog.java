/*
 * Shows and hides a full-screen, transparent, non-cancelable dialog built from
 * R.layout.loader_layout. show() rebuilds the dialog each time unless one is already visible, and
 * dismiss() closes it and drops the reference so the next show() starts fresh.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import edu.elvivik.amizone.R;

public class LoadingDialog {
    public static LoadingDialog instance;
    public Context context;
    public Dialog dialog;
    public LoadingDialog(Context context) {
        this.context = context;
    }
    public static LoadingDialog getInstance(Context context) {
        if (instance != null) return instance;
        else return new LoadingDialog(context);
    }
    public void show(){
        // Prevents stacking: a second show() while the dialog is visible returns without building
        // another dialog.
        if (dialog!=null && dialog.isShowing()) return;
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loader_layout);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // context must be an Activity or this cast throws. Nothing is shown while the activity is
        // finishing, but the built dialog is still kept in the field.
        if (!((Activity) context).isFinishing())
           dialog.show();
    }
    public void dismiss() {
        if(dialog!=null && dialog.isShowing() ) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
