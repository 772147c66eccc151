/*
 * Stand-in for the support library's activity delegate, which c.f() gives. It hands on to the
 * platform activity's own action bar.
 */
package android.support.v7.app;

import android.app.Activity;

public class ActivityDelegate {

    private final Activity activity;

    ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /** The action bar of the activity's window. */
    public a a() {
        return new a(activity.getActionBar());
    }
}
