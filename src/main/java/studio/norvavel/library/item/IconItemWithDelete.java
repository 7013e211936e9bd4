/*
 * Holds one row's data for IconListDialogWithDeleteAdapter: the text, an icon, and the click
 * listener for the row's delete icon.
 */
package studio.norvavel.library.item;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IconItemWithDelete {
    public String text;
    public Drawable iconDrawable;
    public int icon;
    /**
     * When null, the adapter hides the delete icon for this row.
     */
    public View.OnClickListener itemDeleteListener;

    public IconItemWithDelete(String t, Integer i, Resources r, View.OnClickListener itemDeleteListener){
        this.text = t;

        icon = i;
        // Null Resources leaves iconDrawable null.
        if (r!=null)
            iconDrawable = r.getDrawable(i);
        this.itemDeleteListener = itemDeleteListener;
    }

    public IconItemWithDelete(String t, Drawable d, View.OnClickListener itemDeleteListener){
        this.text = t;
        iconDrawable = d;
        this.itemDeleteListener = itemDeleteListener;
    }

    @Override
    public String toString() {
        return text;
    }
}
