/*
 * Runs the About activity under Robolectric. It checks the title and the up button. It also checks
 * that tapping the care view starts nothing until some app can handle a mail-to intent, and then
 * starts a chooser around a prefilled mail.
 */
package sdm.apps.newtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About: its title, the mail link and the up button. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void careOpensMailWhenAMailAppExists() {
        About about = Robolectric.setupActivity(About.class);
        assertEquals(about.getString(R.string.about_title), about.getTitle().toString());

        about.findViewById(R.id.care).performClick();
        // No app resolves the mail intent yet, so the tap starts nothing at all.
        assertNull(AppDriver.nextStarted(about));

        // Registering a handler for the same SENDTO mail-to intent lets the second tap go through.
        AppDriver.installHandler(new Intent(Intent.ACTION_SENDTO, Uri.parse(about.getString(R.string.mail_to))));
        about.findViewById(R.id.care).performClick();
        Intent mail = AppDriver.nextChosen(about);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(about.getString(R.string.care_mail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(about.getString(R.string.get_support) + " " + about.getString(R.string.version_code),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void upClosesAbout() {
        About about = Robolectric.setupActivity(About.class);
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
