/*
 * Exercises MainActivity's coins, launch prompts, links, emoji toggle and menu. Each test starts
 * the activity through AppDriver, so the main looper has run the ad loads posted at start. Prompt
 * tests seed the launch counter kept under key id in the Pre-Simple-Net preferences, then read it
 * back after a dialog button. Ad tests count interstitial shows from the Ads log tag and watch the
 * rewarded dialog's positive button follow the ad's load state.
 */
package sdm.apps.newtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What MainActivity offers besides styling, each driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected labels of style buttons 1 to 15 once the emoji toggle is on, in button order.
     */
    private static final String[] EMOJI_LABELS = {"\uD83D\uDE00", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDC80",
            "\uD83D\uDC7B", "\uD83D\uDC8B", "\uD83C\uDF6C", "\uD83D\uDC35", "\uD83D\uDCA5", "\uD83D\uDD25",
            "\uD83C\uDF88", "\uD83D\uDC93", "\uD83D\uDC94", "\uD83C\uDF82", "\uD83C\uDF81"};

    /**
     * Seeds the launch counter before start; commit writes synchronously, so the activity reads
     * the new value.
     */
    private MainActivity launchWithId(int id) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Pre-Simple-Net", Context.MODE_PRIVATE)
                .edit().putInt("id", id).commit();
        return AppDriver.startMain();
    }

    /**
     * The launch counter after start, read as 1 when the key is absent.
     */
    private int storedId() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Pre-Simple-Net", Context.MODE_PRIVATE)
                .getInt("id", 1);
    }

    private int backgroundOf(Button button) {
        // The drawable resource the button's background was inflated from, so it can be compared
        // with R.drawable ids.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private long interstitialsShown() {
        // Each interstitial show logs one INFO line under Ads that starts with Interstitial, and
        // ShadowLog keeps a test's logs, so this is the show count so far.
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(entry -> entry.type == Log.INFO && entry.msg.startsWith("Interstitial")).count();
    }

    /**
     * The store page that accepting the review prompt opens; the web page below is used instead
     * once activity checks are on and only it resolves.
     */
    private static final Uri STORE_PAGE = Uri.parse("market://details?id=sdm.apps.newtext");
    private static final Uri WEB_PAGE = Uri.parse("http://play.google.com/store/apps/details?id=sdm.apps.newtext");

    @Test
    public void earnCoinsWithRewardedAd() {
        MainActivity activity = AppDriver.startMain();
        activity.coinStore.setCoins(0);
        AppDriver.styleButton(activity, 1).performClick();
        assertNull(AppDriver.nextStarted(activity));
        Button watch = AppDriver.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        // Enabled at once, because startMain idled the looper and the rewarded ad's load has
        // completed.
        assertTrue(watch.isEnabled());
        assertEquals("Watch Reward Video Ad", watch.getText().toString());

        AppDriver.clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Showing the ad plays its callbacks at once and rewards 10 coins.
        assertEquals(10, (int) activity.coinStore.getCoins());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congratulations you get 10 coins."));

        activity.coinStore.setCoins(0);
        AppDriver.styleButton(activity, 2).performClick();
        AlertDialog next = AppDriver.latestDialog();
        // The first ad is used up and its reload is only posted, so the button waits; idling
        // completes the load and enables it.
        assertFalse(next.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        AppDriver.idle();
        assertTrue(next.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        assertEquals("Watch Reward Video Ad", next.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        AppDriver.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(next.isShowing());
    }

    @Test
    public void rewardedAdFollowsPauseAndResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle();
        MainActivity activity = controller.get();
        activity.coinStore.setCoins(0);
        AppDriver.styleButton(activity, 1).performClick();
        AppDriver.clickDialog(DialogInterface.BUTTON_POSITIVE);
        activity.coinStore.setCoins(0);
        AppDriver.styleButton(activity, 1).performClick();
        Button watch = AppDriver.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE);

        // The idle completes the reload while paused, so the listener is not told and the button
        // stays off until resume delivers the load.
        controller.pause();
        AppDriver.idle();
        assertFalse(watch.isEnabled());
        controller.resume();
        assertTrue(watch.isEnabled());
    }

    @Test
    public void launchesCountUntilThePrompts() {
        // Launches with ids 1 and 25 add one; with 0 the counter stays 0 and no prompt appears.
        launchWithId(1);
        assertEquals(2, storedId());
        launchWithId(25);
        assertEquals(26, storedId());
        launchWithId(0);
        assertEquals(0, storedId());
        assertNull(AppDriver.latestDialog());
    }

    @Test
    public void reviewPrompt() {
        launchWithId(10);
        // Declining the review prompt shown at 10 sets the counter back to 1.
        AppDriver.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, storedId());

        MainActivity activity = launchWithId(19);
        // Accepting at 19 still counts the launch to 20 and opens the store page.
        AppDriver.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(20, storedId());
        assertEquals(STORE_PAGE, AppDriver.nextStarted(activity).getData());

        // With activity checks on, the store intent no longer resolves, so accepting opens the web
        // page, which now has a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppDriver.installHandler(new Intent(Intent.ACTION_VIEW, WEB_PAGE));
        activity = launchWithId(10);
        AppDriver.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(WEB_PAGE, AppDriver.nextStarted(activity).getData());
    }

    @Test
    public void sharePrompt() {
        launchWithId(30);
        // Declining at 30 stores 20; accepting at 31 stores 0, which stops the counting, and
        // shares a tintap link through a chooser.
        AppDriver.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(20, storedId());

        MainActivity activity = launchWithId(31);
        AppDriver.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, storedId());
        Intent shared = AppDriver.nextChosen(activity);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("id=sdm.apps.tintap"));
    }

    @Test
    public void emojiToggleSwitchesBothWays() {
        MainActivity activity = AppDriver.startMain();
        Button toggle = activity.findViewById(R.id.button16);
        // The first tap turns all 15 labels to emoji and the toggle to #, with button 15 on
        // rounded_btn; the second tap reverses both.
        toggle.performClick();
        for (int n = 1; n <= 15; n++) {
            assertEquals(EMOJI_LABELS[n - 1], AppDriver.styleButton(activity, n).getText().toString());
        }
        assertEquals("#", toggle.getText().toString());
        assertEquals(R.drawable.rounded_btn, backgroundOf(AppDriver.styleButton(activity, 15)));

        toggle.performClick();
        for (int n = 1; n <= 15; n++) {
            assertEquals(StartTest.SYMBOL_LABELS[n - 1], AppDriver.styleButton(activity, n).getText().toString());
        }
        assertEquals("\uD83D\uDE00", toggle.getText().toString());
        assertEquals(R.drawable.rounded_btn_clr, backgroundOf(AppDriver.styleButton(activity, 15)));
    }

    @Test
    public void tintapLink() {
        MainActivity activity = AppDriver.startMain();
        activity.findViewById(R.id.textViewTryTintap).performClick();
        // Accepting opens tintap's store page without showing an ad.
        AppDriver.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=sdm.apps.tintap"), AppDriver.nextStarted(activity).getData());

        activity.findViewById(R.id.textViewTryTintap).performClick();
        // Declining shows the interstitial that startMain loaded, using it up.
        AppDriver.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, interstitialsShown());

        // None is loaded now: tapping the link loads one while its dialog opens.
        activity.findViewById(R.id.textViewTryTintap).performClick();
        AppDriver.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, interstitialsShown());
    }

    @Test
    public void backShowsTheAdAndAsksToExit() {
        MainActivity activity = AppDriver.startMain();
        // Back shows the loaded interstitial right away and asks to exit: declining keeps the
        // activity, accepting finishes it.
        activity.onBackPressed();
        assertEquals(1, interstitialsShown());
        AppDriver.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AppDriver.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuAboutShareAndRate() {
        MenuActions.check(AppDriver.startMain());
    }
}
