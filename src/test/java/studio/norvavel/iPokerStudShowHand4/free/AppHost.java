package studio.norvavel.iPokerStudShowHand4.free;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What Robolectric, the host here, needs before the app runs: its MediaPlayer plays only sources
 * that it has been told of, so every source (the app's raw sounds) is given a 1 s length.
 */
public class AppHost {
    public static void prepare() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }
}
