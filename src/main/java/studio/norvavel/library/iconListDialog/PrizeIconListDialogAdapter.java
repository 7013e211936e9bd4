/*
 * Builds list rows for PrizeIconItem entries with a per-position row cache: each row is inflated
 * once, convertView is ignored, and later calls return the cached view. Icon and text are set only
 * when the row is first built. The right-side status image is refreshed on every getView call, so
 * a status changed through setStatus appears once the list redraws that row.
 */
package studio.norvavel.library.iconListDialog;

import android.content.Context;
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
import studio.norvavel.library.item.PrizeIconItem;

public class PrizeIconListDialogAdapter extends ArrayAdapter<PrizeIconItem> {
    /**
     * Row cache indexed by position; a null slot means that row is not built yet.
     */
    private View itemViewArrays[];
    private Context context;
    private List<PrizeIconItem> items;
    private int iconHeight;

    public PrizeIconListDialogAdapter(
            Context context,
            int textViewResourceId,
            List<PrizeIconItem> objects, int iconHeight) {
        super(context, textViewResourceId, android.R.id.text1, objects);

        this.context = context;
        this.items = objects;
        this.iconHeight = iconHeight;

        // One slot per item, sized at construction; getView grows it for items added later.
        itemViewArrays = new View[objects.size()];
    }

    /**
     * Changes only the item's status. The list shows the change after the caller makes it redraw,
     * for instance with notifyDataSetChanged.
     */
    public void setStatus(int itemPosition, int status){
        items.get(itemPosition).status = status;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Widens the cache to the current item count when items were added after construction.
        if (position >= itemViewArrays.length)
            itemViewArrays = Arrays.copyOf(itemViewArrays, items.size());
        if (itemViewArrays[position] == null) {
            itemViewArrays[position] = LayoutInflater.from(context).inflate(R.layout.prize_icon_list, null);

            ImageView icon = (ImageView)itemViewArrays[position].findViewById(R.id.imageView);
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
        }

        ImageView rightImageView = (ImageView)itemViewArrays[position].findViewById(R.id.rightImageView);
        // Status -1 shows a lock, and 0 an empty checkbox, or nothing for type 1. Status 1 shows a
        // checked box, or a radio button for type 1. Other values leave the image the row already
        // had.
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

        return itemViewArrays[position];
    }
}
