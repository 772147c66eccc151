/*
 * Checks what a style tap does with the edited text. With enough coins, a valid text opens Preview
 * carrying the trimmed, upper-cased text and the button's label. Each tap costs 5 coins, even when
 * the text is refused with a toast.
 */
package sdm.apps.newtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Styling a text: 5 coins are taken, the text is checked, and Preview opens. */
@RunWith(RobolectricTestRunner.class)
public class StyleTextTest {

    private void style(MainActivity activity, String text, int n) {
        ((EditText) activity.findViewById(R.id.editText)).setText(text);
        AppDriver.styleButton(activity, n).performClick();
    }

    @Test
    public void validTextOpensPreviewFromEachStyleButton() {
        MainActivity activity = AppDriver.startMain();
        for (int n = 1; n <= 15; n++) {
            activity.coinStore.setCoins(5);
            // Outer spaces are dropped and letters upper-cased, so Preview gets HI 5; 5 coins pay
            // for exactly one tap.
            style(activity, " Hi 5 ", n);

            Intent started = AppDriver.nextStarted(activity);
            assertEquals(Preview.class.getName(), started.getComponent().getClassName());
            assertEquals("HI 5", started.getStringExtra("sendText"));
            assertEquals(StartTest.SYMBOL_LABELS[n - 1], started.getStringExtra("charText"));
            assertEquals(0, (int) activity.coinStore.getCoins());
        }
    }

    @Test
    public void refusedTextsCostCoinsAndOpenNothing() {
        MainActivity activity = AppDriver.startMain();
        activity.coinStore.setCoins(20);
        // Blank, 31 characters long, and containing @: each gets its own toast.
        String[][] cases = {
                {"   ", activity.getString(R.string.please_enter_text)},
                {"ABCDEFGHIJKLMNOPQRSTUVWXYZ01234", activity.getString(R.string.please_enter_text_length)},
                {"HI@5", activity.getString(R.string.please_enter_text_only)},
        };
        int coins = 20;
        for (String[] refused : cases) {
            style(activity, refused[0], 1);
            // A refused text still costs 5, so 20 falls to 15, 10 and then 5.
            coins -= 5;
            assertEquals(refused[1], ShadowToast.getTextOfLatestToast());
            assertNull(AppDriver.nextStarted(activity));
            assertEquals(coins, (int) activity.coinStore.getCoins());
        }
    }
}
