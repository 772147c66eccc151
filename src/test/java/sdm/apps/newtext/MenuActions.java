/*
 * Checks the shared options menu on any activity that has it. About starts by class name, and
 * Share wraps the plain-text app_share message in a chooser. Rate opens a dialog whose accept
 * button opens the store page and whose decline button only closes it.
 */
package sdm.apps.newtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** The About, Share and Rate menu that MainActivity and Preview both offer. */
final class MenuActions {

    private MenuActions() {
    }

    /**
     * Each step reads the next started intent, so nothing else may have been started since the
     * activity came up.
     */
    static void check(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_about);
        assertEquals(About.class.getName(), AppDriver.nextStarted(activity).getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent shared = AppDriver.nextChosen(activity);
        assertEquals("text/plain", shared.getType());
        assertEquals(activity.getString(R.string.app_share), shared.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        AppDriver.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=sdm.apps.newtext"), AppDriver.nextStarted(activity).getData());

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        AlertDialog rate = AppDriver.latestDialog();
        AppDriver.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(rate.isShowing());
        // Declining leaves the started-activity queue empty.
        assertNull(AppDriver.nextStarted(activity));
    }
}
