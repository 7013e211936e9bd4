/*
 * Builds list rows for IconItemWithDelete entries: a text with its icon drawn to the left and a
 * delete icon on the right. Rows are recycled through convertView with a ViewHolder kept in the
 * view's tag. Every property set here must therefore be set again on each call, or it carries over
 * from another item. Icons are rescaled to iconHeight when possible, and the delete icon is shown
 * only for items that have a listener.
 */
package studio.norvavel.library.iconListDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.library.R;
import studio.norvavel.library.item.IconItemWithDelete;

public class IconListDialogWithDeleteAdapter extends ArrayAdapter<IconItemWithDelete> {

    private final Context context;
    private final List<IconItemWithDelete> items;
    private final int iconHeight;

    /**
     * Screen density, used to turn dp values into pixels with +0.5 rounding.
     */
    private float px;
    private final LayoutInflater gInflater;
    /**
     * Keeps the row's child views found once, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView name;
        ImageView deleteIcon;
    }

    public IconListDialogWithDeleteAdapter(
            Context context,
            int textViewResourceId,
            List<IconItemWithDelete> objects, int iconHeight) {
        super(context, textViewResourceId, android.R.id.text1, objects);

        this.gInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = objects;
        this.iconHeight = iconHeight;

        px = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = gInflater.inflate(R.layout.icon_list_item_with_delete, null);

            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.iconListTextWithDelete);
            holder.deleteIcon = (ImageView) view.findViewById(R.id.iconListButtonWithDelete);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(items.get(position).text);

        // Only a BitmapDrawable is scaled; any other drawable takes the branch below. For a 200x100
        // bitmap and iconHeight 50 the width becomes 100.
        if (iconHeight > 0 && items.get(position).iconDrawable instanceof BitmapDrawable) {
            // scale the icon to iconHeight, keeping its aspect ratio
            BitmapDrawable db = (BitmapDrawable) items.get(position).iconDrawable;
            Bitmap bi = db.getBitmap();
            if (bi != null) {
                int newWidth = iconHeight;
                if (bi.getHeight() > 0)
                    newWidth = (int) ((long) bi.getWidth() * iconHeight / bi.getHeight());
                Bitmap bitmap = Bitmap.createScaledBitmap(bi, newWidth, iconHeight, true);
                BitmapDrawable fd = new BitmapDrawable(context.getResources(), bitmap);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(fd, null, null, null);
            }
            // Clears the 12dp vertical padding that a recycled row may carry from the other
            // branch.
            holder.name.setPaddingRelative(0, 0, 0, 0);
        } else {
            holder.name.setCompoundDrawablesWithIntrinsicBounds(items.get(position).iconDrawable, null, null, null);

            try {
                // Sets 12dp above and below the text; at density 2.0 that is (int)(24.5) = 24
                // pixels.
                holder.name.setPaddingRelative(0, (int) (12.0f * px + 0.5f), 0, (int) (12.0f * px + 0.5f));
            } catch (Exception e){

            }
        }
        // Sets 5dp between icon and text; at density 3.0 that is (int)(15.5) = 15 pixels.
        final int p = (int) (5 * px + 0.5f);
        holder.name.setCompoundDrawablePadding(p);

        // A fresh map per call puts the row position and item text in the delete icon's tag, so a
        // click listener receiving that view can tell which row it belongs to.
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("position", position);
        try{
            m.put("id", items.get(position).text);
        } catch (Exception e){
            m.put("id", "-1");
        }
        holder.deleteIcon.setTag(m);
        // INVISIBLE rather than GONE keeps the delete icon's space in the layout for rows without
        // a listener.
        if (items.get(position).itemDeleteListener!=null) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setOnClickListener(items.get(position).itemDeleteListener);
        } else
            holder.deleteIcon.setVisibility(View.INVISIBLE);

        return view;
    }
}
