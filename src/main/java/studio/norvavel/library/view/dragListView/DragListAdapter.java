/*
 * Adapter for the drag list, backed by a list of maps; each map carries either a ready "view" or a
 * "text" shown in the default row layout, plus an optional "id" used as the item id. DragListView
 * moves an entry with update and sets isHidden, so the row at the moved-to position is drawn
 * invisible while the dragged image floats over it.
 */
package studio.norvavel.library.view.dragListView;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import studio.norvavel.library.R;

public class DragListAdapter extends BaseAdapter {
	/**
	 * Set by DragListView: true while dragging, so the row at gDragToNewPosition is invisible, and
	 * false after the drop.
	 */
	public boolean isHidden;
	private Context context;
	private int gItemBackgroundId = 0;
	private int gItemTextSize;
	/**
	 * Position that update last moved an entry to; it starts at 0.
	 */
	private int gDragToNewPosition;
	private List<Map> gArrayItems;
	
	public DragListAdapter(Context context, int itemTextSize, List<Map> arrayItems) {
		this.context = context;
		gArrayItems = arrayItems;
		gItemTextSize = itemTextSize;
	}

	public DragListAdapter(Context context, int itemTextSize, int itemBackgroundId, List<Map> arrayItems) {
		this.context = context;
		gArrayItems = arrayItems;
		gItemTextSize = itemTextSize;
		gItemBackgroundId = itemBackgroundId;
	}

	@Override
	public int getCount() {
		return gArrayItems.size();
	}

	@Override
	public Map getItem(int position) {
		return gArrayItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The "id" value is parsed from its string form, so a non-numeric id throws
		// NumberFormatException; entries without an id get -1.
		if (gArrayItems.get(position).get("id") != null)
			return Long.parseLong(gArrayItems.get(position).get("id").toString());
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = null;
		
		// A "view" entry is returned as is, so the same View object serves that entry on every
		// call; otherwise a new default row is inflated on each call.
		if (gArrayItems.get(position).get("view") == null) {
			itemView = LayoutInflater.from(context).inflate(R.layout.drag_list_item_default, null);
			if (gItemBackgroundId != 0) {
				View view = itemView.findViewById(R.id.draglistItem);
				view.setBackgroundResource(gItemBackgroundId);
				view.setPadding(
						(int)context.getResources().getDimension(R.dimen.cardItemDistanceLeft),
						(int)context.getResources().getDimension(R.dimen.cardItemDistanceTop), 
						(int)context.getResources().getDimension(R.dimen.cardItemDistanceRight), 
						(int)context.getResources().getDimension(R.dimen.cardItemDistanceBottom));
			}
		
			TextView textView = (TextView) itemView.findViewById(R.id.draglistText);
			textView.setText(gArrayItems.get(position).get("text").toString());
			// The text size is taken as raw pixels; 0 or less keeps the layout's size.
			if (gItemTextSize > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gItemTextSize);
		} else {
			itemView = (View) gArrayItems.get(position).get("view");
		}

		if (position == gDragToNewPosition && isHidden) {
			itemView.setVisibility(View.INVISIBLE);
		} else {
			itemView.setVisibility(View.VISIBLE);
		}
		
		return itemView;
	}
	
	/**
	 * Moves the entry at index tem to index id; removing first shifts later entries down, so
	 * adding at id puts it at its final index, e.g. [A,B,C] with tem 0 and id 2 becomes [B,C,A].
	 */
	public void update(int tem,int id) {
		gDragToNewPosition = id;
		Map map = gArrayItems.get(tem);
		gArrayItems.remove(tem);
		gArrayItems.add(id, map);
		notifyDataSetChanged();
	}
}
