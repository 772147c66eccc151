/*
 * Starts the app the way the host does and checks the first screen: the manifest's showad
 * Application, ads set up, the title, the 15 symbol labels, the emoji toggle's label and a loaded
 * rewarded ad.
 */
package sdm.apps.newtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.google.android.gms.internal.ads.ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as its host starts it: the Application from the manifest, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Labels of style buttons 1 to 15 with emoji off; other tests reuse them as the expected
     * charText.
     */
    static final String[] SYMBOL_LABELS = {"#", "%", "o", "~", "&", "()", "+", "}{", "||", "{}", "[]", "<", "][", ")(", "\u00B6"};

    @Test
    public void startShowsTheFirstScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof showad);
        MainActivity activity = AppDriver.startMain();

        assertTrue(ad.a().b != null);
        assertEquals("NewText", activity.getTitle().toString());
        for (int n = 1; n <= 15; n++) {
            assertEquals(SYMBOL_LABELS[n - 1], AppDriver.styleButton(activity, n).getText().toString());
        }
        assertEquals("\uD83D\uDE00", ((Button) activity.findViewById(R.id.button16)).getText().toString());
        // Loaded, because startMain idled the looper after setup.
        assertTrue(activity.rewardedAd.a());
    }
}
