/*
 * Stand-in for the support library's alert dialog (shrunken name b) and its builder b.a. It hands
 * on to android.app.AlertDialog.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import sdm.apps.newtext.R;

public class b extends AlertDialog {

    b(Context context) {
        super(context);
    }

    public Button a(int whichButton) {
        return getButton(whichButton);
    }

    public static class a {

        public final AlertParams a = new AlertParams();
        private final Context context;
        private CharSequence title;

        public a(Context context) {
            this.context = context;
        }

        public a a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** The rate dialog's title. */
        public a a() {
            return a(context.getString(R.string.rate_title));
        }

        /** The rate dialog's message. */
        public a b() {
            a.h = context.getString(R.string.rate_message);
            return this;
        }

        /** The rate dialog's positive button. */
        public a a(DialogInterface.OnClickListener listener) {
            a.i = context.getString(R.string.rate_now);
            a.k = listener;
            return this;
        }

        /** The rate dialog's negative button. */
        public a b(DialogInterface.OnClickListener listener) {
            a.l = context.getString(R.string.rate_later);
            a.n = listener;
            return this;
        }

        public b c() {
            b dialog = new b(context);
            dialog.setTitle(title);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            }
            if (a.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            }
            return dialog;
        }
    }
}
