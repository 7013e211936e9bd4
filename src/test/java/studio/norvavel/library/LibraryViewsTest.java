/*
 * Checks three widgets of the shared library under Robolectric. The checks cover a
 * DisplayAnimationLinearLayout built with no attributes, two icon-list adapters whose backing list
 * grows after construction, and the delete-row adapter's handling of an icon that is already a
 * drawable.
 */
package studio.norvavel.library;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import studio.norvavel.library.iconListDialog.IconListDialogAdapter;
import studio.norvavel.library.iconListDialog.IconListDialogWithDeleteAdapter;
import studio.norvavel.library.iconListDialog.PrizeIconListDialogAdapter;
import studio.norvavel.library.item.IconItem;
import studio.norvavel.library.item.IconItemWithDelete;
import studio.norvavel.library.item.PrizeIconItem;
import studio.norvavel.library.layout.DisplayAnimationLinearLayout;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {
    /**
     * The application context, shared by every view and adapter in a test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aLayoutWithNoAnimationTypeScalesIn() {
        // An empty attribute set, so the layout gets no animation type.
        DisplayAnimationLinearLayout layout = new DisplayAnimationLinearLayout(context, Robolectric.buildAttributeSet().build());
        // Making the layout visible is expected to start an animation, even with no type given.
        layout.setVisibility(View.VISIBLE);
        assertNotNull(layout.getAnimation());
    }

    @Test
    public void itemsAddedAfterTheListIsMadeGetRows() {
        ListView parent = new ListView(context);
        List<IconItem> icons = new ArrayList<>();
        icons.add(new IconItem("one", null, 0, 0));
        // Both list adapters use the prize_icon_list layout, so each row should have a textView.
        IconListDialogAdapter iconAdapter = new IconListDialogAdapter(context, R.layout.prize_icon_list, icons, 0);
        // Added through the adapter after construction, so position 1 exists only if the adapter
        // tracks the change.
        iconAdapter.add(new IconItem("two", null, 0, 0));
        // Row 1 must show the added item's label, not a stale or missing row.
        assertTrue(((TextView) iconAdapter.getView(1, null, parent).findViewById(R.id.textView)).getText().toString().contains("two"));

        List<PrizeIconItem> prizes = new ArrayList<>();
        prizes.add(new PrizeIconItem("one", null, 0, 0));
        PrizeIconListDialogAdapter prizeAdapter = new PrizeIconListDialogAdapter(context, R.layout.prize_icon_list, prizes, 0);
        prizeAdapter.add(new PrizeIconItem("two", null, 0, 0));
        // For the prize adapter, the test only checks that row 1 can be built.
        assertNotNull(prizeAdapter.getView(1, null, parent));
    }

    @Test
    public void aRowWithADrawnIconShowsItUnscaled() {
        List<IconItemWithDelete> items = new ArrayList<>();
        ColorDrawable icon = new ColorDrawable(0xff00ff00);
        items.add(new IconItemWithDelete("one", icon, null));
        IconListDialogWithDeleteAdapter adapter = new IconListDialogWithDeleteAdapter(context, R.layout.icon_list_item_with_delete, items, 48);
        View row = adapter.getView(0, null, new ListView(context));
        // assertSame demands the very drawable object passed in, not a scaled copy; index 0 of
        // getCompoundDrawables is the left drawable.
        assertSame(icon, ((TextView) row.findViewById(R.id.iconListTextWithDelete)).getCompoundDrawables()[0]);
    }
}
