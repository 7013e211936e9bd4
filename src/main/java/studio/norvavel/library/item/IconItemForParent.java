/*
 * Holds a parent entry's text and icon together with its list of IconItem children.
 */
package studio.norvavel.library.item;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.List;

public class IconItemForParent {
    public String text;
    public Drawable iconDrawable;
    /**
     * Resource id; it stays 0 when the drawable constructor is used.
     */
    public int icon;
    public List<IconItem> childList;

    public IconItemForParent(String t, Integer i, Resources r, List<IconItem> childList){
        this.text = t;

        icon = i;
        // Null Resources leaves iconDrawable null while still recording the id.
        if (r!=null)
            iconDrawable = r.getDrawable(i);
        this.childList = childList;
    }

    public IconItemForParent(String t, Drawable d, List<IconItem> childList){
        this.text = t;

        iconDrawable = d;
        this.childList = childList;
    }

    @Override
    public String toString() {
        return text;
    }
}
