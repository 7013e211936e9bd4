package studio.norvavel.iPokerStudShowHand4.free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * What Robolectric, the host here, needs before the app runs: its MediaPlayer plays only sources
 * that it has been told of, so every source (the app's raw sounds) is given a 1 s length. Also the
 * steps the tests share: running the main looper, and reaching the home and game screens as the
 * app does.
 */
public class AppHost {
    public static void prepare() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static homeProgram home() {
        homeProgram home = Robolectric.buildActivity(homeProgram.class).setup().get();
        idle(300);
        return home;
    }

    /** The game as the home screen's start button starts it, with HomeBasic's extras. */
    public static ActivityController<mainProgram> game(homeProgram home) {
        home.findViewById(R.id.startButton).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(mainProgram.class, intent).setup();
    }

    /** Runs the computer players' turns until it is your turn or the hand is over. */
    public static void untilYourTurn(mainProgram game) {
        for (int i = 0; i < 100 && game.gTurn > 0; i++) idle(700);
    }
}
