/*
 * Tests the splash and home screens. The splash starts the home screen only after a delay and
 * passes it extras. Setup choices carry over into a new home activity. The rank button opens a
 * view intent only when a network is active. The music button and the start button are checked,
 * and the tilt sensor listener must be removed when home is destroyed. Each test drives a fresh
 * activity on a paused main looper, so delayed work runs only inside idle().
 */
package studio.norvavel.iPokerStudShowHand4.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static studio.norvavel.iPokerStudShowHand4.free.AppHost.home;
import static studio.norvavel.iPokerStudShowHand4.free.AppHost.idle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import studio.norvavel.library.music.MyMusic;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {

    @Before
    public void setUp() {
        AppHost.prepare();
    }

    @Test
    public void splashHandsOverToHomeWithExtras() {
        startProgram splash = Robolectric.buildActivity(startProgram.class).setup().get();
        // Nothing is started before the looper is idled. After 600 ms the splash has started the
        // home screen and is finishing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(600);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(homeProgram.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("ca-app-pub-0000000000000000/0000000000", next.getStringExtra("admobKeyword"));
        assertEquals(-1, next.getIntExtra("admobNotShowScore", 0));
        assertFalse(next.getBooleanExtra("appPayment", true));
        homeProgram home = Robolectric.buildActivity(homeProgram.class, next).setup().get();
        assertNotNull(home.findViewById(R.id.startButton));
    }

    private static AlertDialog openSetup(homeProgram home) {
        home.findViewById(R.id.setupButton).performClick();
        // The setup dialog is the latest dialog once the setup button has been clicked.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void setupChoicesAreSavedAndReadBack() {
        AlertDialog setup = openSetup(home());
        String voice = ((TextView) setup.findViewById(R.id.voice_setup_text)).getText().toString();
        String sound = ((TextView) setup.findViewById(R.id.sound_setup_text)).getText().toString();
        // Clicking next once changes the voice and sound texts. The switch text is read after its
        // change, so it is the value that should be saved.
        setup.findViewById(R.id.voice_setup_next).performClick();
        setup.findViewById(R.id.sound_setup_next).performClick();
        setup.findViewById(R.id.switch_setup_next).performClick();
        String switchText = ((TextView) setup.findViewById(R.id.switch_setup_text)).getText().toString();
        setup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs the work posted by the positive button before the next activity is built.
        idle(0);

        // The new home activity must show the changed values: voice and sound differ from before,
        // and switch equals its new text.
        AlertDialog again = openSetup(home());
        assertNotEquals(voice, ((TextView) again.findViewById(R.id.voice_setup_text)).getText().toString());
        assertNotEquals(sound, ((TextView) again.findViewById(R.id.sound_setup_text)).getText().toString());
        assertEquals(switchText, ((TextView) again.findViewById(R.id.switch_setup_text)).getText().toString());
    }

    @Test
    public void rankOpensTheStoreOnlyWithTheNetwork() {
        homeProgram online = home();
        online.findViewById(R.id.rankButton).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(online).getNextStartedActivity().getAction());

        homeProgram home = home();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the rank button starts nothing and shows a dialog instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.rankButton).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void musicButtonTurnsMusicOffThenOpensTheChooser() {
        homeProgram home = home();
        Button music = findMusicButton(home);
        // The first click stops the music. The second click opens a new chooser with one row per
        // music type, and picking row 3 plays again.
        music.performClick();
        assertFalse(MyMusic.mp.isPlaying());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        music.performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(before, chooser);
        assertEquals(MyMusic.gMusicTypeStr.length, chooser.getListView().getCount());
        shadowOf(chooser).clickOnItem(3);
        assertTrue(MyMusic.mp.isPlaying());
    }

    private static Button findMusicButton(homeProgram home) {
        // This searches the decor view depth-first and returns the first Button in child order,
        // which the test treats as the music button.
        return findButton(home.getWindow().getDecorView());
    }

    private static Button findButton(android.view.View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Button b = findButton(((android.view.ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        // null means this subtree holds no Button.
        return null;
    }

    @Test
    public void startButtonStartsTheGameWithTheSettings() {
        homeProgram home = home();
        home.findViewById(R.id.startButton).performClick();
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(mainProgram.class.getName(), game.getComponent().getClassName());
        // These are the defaults a new home activity passes to the game: sound, voice and switch
        // animation all 1, with background alpha 180.
        assertEquals(1, game.getIntExtra("soundEnable", -1));
        assertEquals(1, game.getIntExtra("voiceEnable", -1));
        assertEquals(1, game.getIntExtra("switchAnimator", -1));
        assertEquals(180, game.getIntExtra("backgroundAlpha", -1));
        assertTrue(game.hasExtra("musicType") && game.hasExtra("backgroundType") && game.hasExtra("snowEnable"));
        // A second tap before the game has started opens nothing more.
        home.findViewById(R.id.startButton).performClick();
        // A second tap before the game has started finds no further started activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theSnowStopsListeningToTheTiltWhenHomeCloses() {
        ActivityController<homeProgram> home = Robolectric.buildActivity(homeProgram.class).setup();
        SensorManager sensors = (SensorManager) home.get().getSystemService(Context.SENSOR_SERVICE);
        // Creating home registers at least one sensor listener, and destroying it must leave none.
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        home.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
