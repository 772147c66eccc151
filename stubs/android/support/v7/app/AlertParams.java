/*
 * Stand-in for the support library's alert dialog parameters: what a b.a builder holds and its
 * callers may set directly.
 */
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertParams {

    /** The message. */
    public CharSequence h;

    /** The positive button's text and listener. */
    public CharSequence i;
    public DialogInterface.OnClickListener k;

    /** The negative button's text and listener. */
    public CharSequence l;
    public DialogInterface.OnClickListener n;
}
