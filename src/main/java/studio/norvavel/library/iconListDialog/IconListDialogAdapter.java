/*
 * Builds list rows for IconItem entries. Each row has an optional icon, a text that may carry a
 * smaller description line, and a right-side image chosen from the item's status and type. Rows
 * are inflated once per position and kept in itemViewArrays, so convertView is never used and
 * later getView calls for that position return the same view. The whole row, right-side image
 * included, is filled in only on that first call, so changes made to an item afterwards are not
 * shown by this adapter.
 */
package studio.norvavel.library.iconListDialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import studio.norvavel.library.R;
import studio.norvavel.library.item.IconItem;

public class IconListDialogAdapter  extends ArrayAdapter<IconItem> {
    /**
     * Row cache indexed by list position; a null slot means that row has not been built yet.
     */
    private View itemViewArrays[];
    Context context;
    List<IconItem> items;
    int iconHeight;

    public IconListDialogAdapter(
            Context context,
            int textViewResourceId,
            List<IconItem> objects, int iconHeight) {
        super(context, textViewResourceId, android.R.id.text1, objects);

        this.context = context;
        this.items = objects;
        this.iconHeight = iconHeight;

        // One slot per item, sized at construction; getView grows it for items added later.
        itemViewArrays = new View[objects.size()];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When items were added after construction, the cache is widened to the current item count
        // so this position can be indexed.
        if (position >= itemViewArrays.length)
            itemViewArrays = Arrays.copyOf(itemViewArrays, items.size());
        if (itemViewArrays[position] == null) {
            itemViewArrays[position] = LayoutInflater.from(context).inflate(R.layout.prize_icon_list, null);

            ImageView icon = (ImageView)itemViewArrays[position].findViewById(R.id.imageView);
            // Without a drawable the icon view is set to GONE, so the text takes its space. With a
            // drawable and a positive iconHeight, the icon becomes an iconHeight square.
            if (items.get(position).iconDrawable!=null){
                icon.setImageDrawable(items.get(position).iconDrawable);
                if (iconHeight>0){
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(iconHeight,iconHeight);
                    icon.setLayoutParams(lp);
                }
            } else
                icon.setVisibility(View.GONE);

            TextView text = (TextView)itemViewArrays[position].findViewById(R.id.textView);
            text.setText(items.get(position).text);
            // A description is appended as HTML after a line break, in doubly reduced small type.
            if (items.get(position).desc!=null)
                text.setText(Html.fromHtml(items.get(position).text+"<br>"+"<font color='#888888'><small><small>" + items.get(position).desc + "</small></small></font>"));
            else
                text.setText(items.get(position).text);

            ImageView rightImageView = (ImageView)itemViewArrays[position].findViewById(R.id.rightImageView);
            // Status -1 shows a lock, and 0 an empty checkbox, or nothing when type is 1. Status 1
            // shows a checked box, or a radio button when type is 1. Any other status leaves the
            // layout's own image.
            if (items.get(position).status==-1){
                rightImageView.setImageResource(R.drawable.lock);
            } else if (items.get(position).status==0){
                if (items.get(position).type==1)
                    rightImageView.setImageDrawable(null);
                else
                    rightImageView.setImageResource(R.drawable.check_box_black_no);
            } else if (items.get(position).status==1){
                if (items.get(position).type==1)
                    rightImageView.setImageResource(R.drawable.radio_button);
                else
                    rightImageView.setImageResource(R.drawable.check_box_black);
            }
        }
        return itemViewArrays[position];
    }
}
