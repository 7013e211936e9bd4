/*
 * Holds one row's data for IconListDialogAdapter: the text, an optional description, an icon, and
 * the type and status codes that pick the row's right-side image.
 */
package studio.norvavel.library.item;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class IconItem {
    public String text;
    public String desc;
    public Drawable iconDrawable;
    public int type;
    public int status;
    /**
     * Resource id of the icon; set only by the constructors that take one, and 0 otherwise.
     */
    public int icon;

    public IconItem(String t, Integer i, Resources r, int type, int status){
        this.text = t;
        this.desc = null;
        this.type = type;
        this.status = status;

        icon = i;
        // With null Resources the id is kept but iconDrawable stays null, so the adapter hides the
        // icon.
        if (r!=null)
            iconDrawable = r.getDrawable(i);
    }

    public IconItem(String t, String d, Integer i, Resources r, int type, int status){
        this.text = t;
        this.desc = d;
        this.type = type;
        this.status = status;

        icon = i;
        if (r!=null)
            iconDrawable = r.getDrawable(i);
    }

    public IconItem(String t, Drawable d, int type, int status){
        this.text = t;
        this.desc = null;
        this.type = type;
        this.status = status;

        iconDrawable = d;
    }

    public IconItem(String t, String desc, Drawable d, int type, int status){
        this.text = t;
        this.desc = desc;
        this.type = type;
        this.status = status;

        iconDrawable = d;
    }

    @Override
    public String toString() {
        return text;
    }
}
