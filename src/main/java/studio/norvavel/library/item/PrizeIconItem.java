/*
 * Holds one row's data for PrizeIconListDialogAdapter: the text, an icon, and the type and status
 * codes that choose the right-side image.
 */
package studio.norvavel.library.item;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class PrizeIconItem {
    public String text;
    public Drawable iconDrawable;
    public int type;
    /**
     * Can be changed after construction through the adapter's setStatus.
     */
    public int status;
    public int icon;

    public PrizeIconItem(String t, Integer i, Resources r, int type, int status){
        this.text = t;
        this.type = type;
        this.status = status;

        icon = i;
        if (r!=null)
            iconDrawable = r.getDrawable(i);
    }

    public PrizeIconItem(String t, Drawable d, int type, int status){
        this.text = t;
        this.type = type;
        this.status = status;

        iconDrawable = d;
    }

    @Override
    public String toString() {
        return text;
    }
}
