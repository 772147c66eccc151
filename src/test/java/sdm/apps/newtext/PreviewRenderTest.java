/*
 * Starts Preview with the sendText and charText extras that MainActivity puts on its intent, then
 * reads the text view back. The pilcrow style gives one line of symbols at 24sp. An emoji draws
 * block letters row by row from itself. Other style characters set how wide the gap inside a block
 * letter is.
 */
package sdm.apps.newtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three ways Preview draws the text that MainActivity sends. */
@RunWith(RobolectricTestRunner.class)
public class PreviewRenderTest {

    /**
     * Builds and sets up Preview with the two extras, as a styling tap in MainActivity would.
     */
    static Preview startPreview(String sendText, String charText) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Preview.class)
                .putExtra("sendText", sendText).putExtra("charText", charText);
        return Robolectric.buildActivity(Preview.class, intent).setup().get();
    }

    private static String shown(Preview preview) {
        return ((TextView) preview.findViewById(R.id.textView)).getText().toString();
    }

    /** The second row of the first glyph: its inner gap tells the spacing. */
    private static String secondRow(Preview preview) {
        return shown(preview).split("\n")[1];
    }

    @Test
    public void pilcrowGivesSymbolText() {
        Preview preview = startPreview("HI 5", "\u00B6");
        assertEquals("# !   5 ", shown(preview));
        float size24sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                preview.getResources().getDisplayMetrics());
        assertEquals(size24sp, ((TextView) preview.findViewById(R.id.textView)).getTextSize(), 0.01f);
    }

    @Test
    public void emojiGivesBlockLettersDrawnWithIt() {
        String smile = "\uD83D\uDE00";
        Preview preview = startPreview("A B", smile);
        // The -1 limit keeps empty rows, so the blank lines between glyphs keep their indexes.
        String[] rows = shown(preview).split("\n", -1);
        assertEquals(smile + smile + smile + smile + smile, rows[0]);
        assertEquals(smile + " ".repeat(15) + smile, rows[1]);
        // A's seven rows and one blank, the space's three breaks, then B's first row.
        assertEquals(smile + smile + smile + smile, rows[11]);
        assertFalse(shown(preview).contains("#"));
    }

    @Test
    public void styleCharacterSetsTheSpacing() {
        // Row widths differ by style: # and [] give 15 characters, || and o give 14, so the gap
        // depends on the style character.
        assertEquals("#" + " ".repeat(13) + "#", secondRow(startPreview("A", "#")));
        assertEquals("||" + " ".repeat(10) + "||", secondRow(startPreview("A", "||")));
        assertEquals("[]" + " ".repeat(11) + "[]", secondRow(startPreview("A", "[]")));
        assertEquals("o" + " ".repeat(12) + "o", secondRow(startPreview("A", "o")));
        // Letters without variants keep one glyph whatever the style.
        assertEquals("%" + " ".repeat(13), secondRow(startPreview("C", "%")));
    }
}
