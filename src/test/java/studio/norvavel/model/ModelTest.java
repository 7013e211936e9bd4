/*
 * Covers three helpers from the model package: the image-loading AsyncTask, the offset shadow
 * generator and the frame-cycling image animation. These tests run with a paused main looper and
 * native graphics, so results delivered to the main thread appear only after the looper is idled.
 * Real bitmaps can be read back pixel by pixel.
 */
package studio.norvavel.model;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import studio.norvavel.model.Async.myAsyncTaskToShowImage;
import studio.norvavel.model.Bitmap.ShadowImageForOffset;
import studio.norvavel.model.anim.ImagesPlayAnimation;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aFailedImageLoadHidesTheProgressAndIsNotLeftLoading() throws Exception {
        View progress = new View(context);
        int[] status = {0};
        // The path names no file, so the load fails; get() blocks until the background step ends.
        new myAsyncTaskToShowImage(new ImageView(context), null, "/no/such/picture.png", 10, 0, 0, progress, status)
                .execute(0).get();
        // Delivers the task's main-thread result, which is posted to the paused looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        // The status stays 0 after a failed load.
        assertEquals(0, status[0]);
    }

    @Test
    public void aNegativeOffsetPutsTheImageBesideItsShadow() {
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // The test expects red at (3,3) and (6,6), the opposite corners of a 4 by 4 square
        // starting at 3. That puts the image 3 pixels in from the corner, so the output is at
        // least 7 by 7.
        Bitmap out = ShadowImageForOffset.generateShadow(image, -3, -3);
        assertEquals(Color.RED, out.getPixel(6, 6));
        assertEquals(Color.RED, out.getPixel(3, 3));
    }

    @Test
    public void aOneFrameAnimationKeepsShowingItsFrame() {
        ImageView constant = new ImageView(context);
        // Built with one frame and one shared duration of 80.
        new ImagesPlayAnimation(constant, new int[]{android.R.drawable.star_on}, 80);
        ImageView timed = new ImageView(context);
        // Built with one frame and a per-frame duration array.
        new ImagesPlayAnimation(timed, new int[]{android.R.drawable.star_on}, new int[]{80});
        // Runs 300 ms of time, several 80 periods, so each animation has ticked more than once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(constant.getDrawable());
        assertNotNull(timed.getDrawable());
    }
}
