/*
 * Checks two CommonDialog behaviours on a bare Activity while the main looper is paused. The first
 * checks that pressing the close dialog's neutral button leaves the app open when no store app can
 * handle the request. The second checks that a timed prompt whose activity is destroyed first can
 * still reach its timer without error.
 */
package studio.norvavel.library.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommonDialogTest {

    @Test
    public void rankWithNoStoreAppLeavesTheAppRunning() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Makes startActivity fail, as on a device, when no installed activity resolves the
        // intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        // A one-element array, so CommonDialog can change the flag the test then reads.
        boolean[] askClose = {true};
        CommonDialog.AppWillBeClosed(activity, askClose, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs any work the click posted before checking the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // The flag must be left true.
        assertTrue(askClose[0]);
    }

    @Test
    public void timedPromptOutlivedByItsActivityClosesQuietly() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // A prompt with a 2000 delay, which the test lets run out after the activity is gone.
        CommonDialog.Prompt(screen.get(), 0, null, "Bye", 2000);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        screen.pause().stop().destroy();
        // Android drops the windows an activity leaves open when it is destroyed; Robolectric doesn't.
        screen.get().getWindowManager().removeViewImmediate(prompt.getWindow().getDecorView());
        // Runs past the 2000 delay; the test has no assertion and passes only if the timer's work
        // throws nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
