/*
 * Drives a DragListView with synthetic touches and counts the windows the activity's WindowManager
 * holds. The test expects a drag to add one window and a cancel to remove it. The list is scrolled
 * before the drag, so the touched row is not adapter position 0.
 */
package studio.norvavel.library.view.dragListView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DragListViewTest {

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now, x is fixed at 10, and meta state is 0; only the action
        // and y vary.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void aRowDraggedAboveTheScrolledListAndCancelledLeavesNoFloatingCopy() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Map> rows = new ArrayList<>();
        // Forty rows, so the list can scroll.
        for (int i = 0; i < 40; i++) {
            Map row = new HashMap();
            row.put("text", "row " + i);
            rows.add(row);
        }
        DragListView list = new DragListView(activity);
        // Lets a drag start from any point of a row.
        list.setDragOnItemAnywhere(true);
        list.setAdapter(new DragListAdapter(activity, 0, rows));
        activity.setContentView(list);
        list.setSelection(20);
        // Runs the layout pass so setSelection takes effect before touching.
        shadowOf(Looper.getMainLooper()).idle();
        WindowManager windows = activity.getWindowManager();
        int windowsBefore = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size();

        // A touch at y 5 hits the top visible row; the drag is expected to add one window, its
        // floating copy.
        touch(list, MotionEvent.ACTION_DOWN, 5);
        assertEquals(windowsBefore + 1, ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size());
        // y -1 moves the drag above the list's top edge.
        touch(list, MotionEvent.ACTION_MOVE, -1);
        touch(list, MotionEvent.ACTION_CANCEL, -1);
        // The cancel must remove the floating window, bringing the count back to its value before
        // the drag.
        assertEquals(windowsBefore, ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size());
    }
}
