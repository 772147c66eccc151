/*
 * Stand-in for the support library's activity base class (shrunken name c). It hands on to
 * android.app.Activity.
 */
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {

    public ActivityDelegate f() {
        return new ActivityDelegate(this);
    }

    /** The up-navigation hook: the action bar's up button reaches it through onNavigateUp(). */
    public boolean l_() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return l_();
    }
}
