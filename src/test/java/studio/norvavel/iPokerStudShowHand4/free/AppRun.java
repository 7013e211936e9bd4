/*
 * Resolves the app's launcher activity, then passes each screen's intent to show(), which builds
 * and sets up the activity, runs the main looper for 400 ms, draws the decor view into a bitmap,
 * saves it as a PNG and prints the texts that collectTexts gathers. The looper is paused, so
 * delayed work such as the splash hand-over runs only while the code idles it. Native graphics
 * mode makes the drawing produce real pixels. Each screen's intent is read from the previous
 * activity with getNextStartedActivity, so the screens are shown in the order the app starts them.
 */
package studio.norvavel.iPokerStudShowHand4.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README), not a test: launches the manifest's launcher activity in
 * Robolectric as Android would, follows each screen that starts the next, and writes a PNG of each
 * screen to target/screens with the texts on it printed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        AppHost.prepare();
        // Limiting the launcher intent to the app's own package means the query returns only this
        // app's activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if the manifest declares no launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Setting the class name makes the intent explicit, so show() can load the activity class
        // from its component.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = show(launch);
        // The splash hands over after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // show() has already idled 400 ms, and with these 200 ms 600 ms have passed, which is more
        // than the splash's delay, so the splash has recorded the home intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        activity = show(next);
        // The home screen's start button opens the game.
        activity.findViewById(studio.norvavel.library.home.R.id.startButton).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        // When no activity was started, no game screen is shown.
        if (next != null) show(next);
    }

    private Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling lets the posted layout and delayed UI work run before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so a decor view that has no size yet
        // still gets a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the activity's simple class name, so a second screen of the same
        // class overwrites the first.
        File file = new File(dir, type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + type.getSimpleName() + " (" + file + ")" + texts);
        return activity;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Hidden or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels are printed, while empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
