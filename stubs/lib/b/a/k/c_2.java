package b.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the shrunk appcompat AlertDialog; a_2 is its builder, over android.app.AlertDialog.Builder. */
public class c_2 {

    public static class a_2 {
        public final AlertDialog.Builder builder;

        public a_2(Context context) {
            // Builds a framework AlertDialog, not the appcompat one that the library's builder
            // makes.
            builder = new AlertDialog.Builder(context);
        }

        /** Title. */
        public a_2 b(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** Message. */
        public a_2 a(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** Positive button. */
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        /** Shows the dialog. */
        public AlertDialog c() {
            return builder.show();
        }
    }
}
