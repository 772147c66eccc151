/*
 * Checks Preview's share button, which sends the shown text through a chooser. When Preview starts
 * without extras it sends the app_share text instead. Also checks the shared menu and the up
 * button.
 */
package sdm.apps.newtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Preview's share button, menu and up button. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Test
    public void shareSendsThePreviewShown() {
        Preview preview = PreviewRenderTest.startPreview("HI", "#");
        preview.findViewById(R.id.shareText).performClick();
        Intent shared = AppDriver.nextChosen(preview);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        String shown = ((TextView) preview.findViewById(R.id.textView)).getText().toString();
        // Non-empty, so the equality below cannot pass on two empty texts.
        assertTrue(shown.length() > 0);
        assertEquals(shown, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithNothingRenderedSendsTheAppText() {
        // Started with no extras, so no text is rendered.
        Preview preview = Robolectric.setupActivity(Preview.class);
        preview.findViewById(R.id.shareText).performClick();
        assertEquals(preview.getString(R.string.app_share), AppDriver.nextChosen(preview).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuAndUp() {
        Preview preview = PreviewRenderTest.startPreview("HI", "\u00B6");
        MenuActions.check(preview);
        // Home is the up button; it finishes Preview.
        shadowOf(preview).clickMenuItem(android.R.id.home);
        assertTrue(preview.isFinishing());
    }
}
