/*
 * Stand-in for the support library's action bar (shrunken name a). It hands on to the
 * platform's android.app.ActionBar.
 */
package android.support.v7.app;

import android.app.ActionBar;

public class a {

    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows the up arrow on the home button. */
    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Shows the home button. */
    public void c() {
        actionBar.setDisplayShowHomeEnabled(true);
    }
}
