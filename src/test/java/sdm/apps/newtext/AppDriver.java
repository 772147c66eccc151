package sdm.apps.newtext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user does: taps, dialog buttons, and what the app started. */
final class AppDriver {

    private AppDriver() {
    }

    /**
     * Runs the main looper's pending tasks, such as ad loads posted to it, so that their results
     * are in before the test checks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity as the host does, with the main looper idle. */
    static MainActivity startMain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    /** Style button n, 1 to 15. */
    static Button styleButton(MainActivity activity, int n) {
        // Looks the id up by name; for n outside 1 to 15 getIdentifier gives 0.
        return activity.findViewById(activity.getResources().getIdentifier("button" + n, "id", activity.getPackageName()));
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void clickDialog(int whichButton) {
        // Idles after the click so that work the click posted has run before the caller asserts.
        latestDialog().getButton(whichButton).performClick();
        idle();
    }

    static Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the queue, so a later call sees the one
        // after; null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent inside the chooser that the activity started next. */
    static Intent nextChosen(Activity activity) {
        Intent chooser = nextStarted(activity);
        // Fails the test when the activity started anything but a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Lets an app handle the intent, as an installed app would. */
    static void installHandler(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The names only need to exist; resolution just needs some activity for the intent.
        info.activityInfo.packageName = "handler.app";
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
