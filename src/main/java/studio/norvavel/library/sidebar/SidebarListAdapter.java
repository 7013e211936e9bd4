/*
 * Supplies one row view per entry of four parallel lists (titles, descriptions, left icons, right
 * icons) to a list widget. Each row is inflated on its first getView call from one of three
 * layouts, chosen by whether the title and description are empty, then filled in and stored in an
 * array indexed by position. Later calls return that stored view and ignore the recycled view the
 * widget passes in. The cache array is sized from the title list when the adapter is built.
 */
package studio.norvavel.library.sidebar;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import studio.norvavel.library.R;

public class SidebarListAdapter extends BaseAdapter {
	private final Context gContext;
	private final LayoutInflater gInflater;
	/**
	 * px is one density-independent pixel in screen pixels, e.g. 2.0 on a display with density
	 * 2.0.
	 */
	private final float px;
	
	private final List<String> gListName;
	private final List<String> gListDesc;
	private final List<Integer> gListIcon;
	private final List<Integer> gListIconForRight;
	/**
	 * One cached row view per position, filled lazily by getView; its length is the title list's
	 * size at construction.
	 */
	private final View[] gConvertView;
	
	public SidebarListAdapter(Context context, List<String> name,
			List<String> desc, List<Integer> icon,
			List<Integer> iconForRight) {
		gContext = context;
		gInflater = LayoutInflater.from(context);
		gListName = name;
		gListDesc = desc;
		gListIcon = icon;
		gListIconForRight = iconForRight;
		
		px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f,
				context.getResources().getDisplayMetrics());
		
		gConvertView = new View[name.size()];		
	}

	@Override
	public int getCount() {
		return gListName.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the cached row view, which stays null until getView has built that position.
		return gConvertView[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (gConvertView[position] == null) {	
			View itemView = null;
			
			// Layout choice: a null or empty title uses the no-title layout, a title without a
			// description uses the no-desc layout, and both present use the full layout; e.g.
			// title "A" with description "" gives sidebar_list_no_desc.
			if (gListName.get(position) == null || "".equals(gListName.get(position)) ){ // 没有标题
				itemView = gInflater.inflate(R.layout.sidebar_list_no_title, null);
			} else if (gListDesc.get(position) == null || "".equals(gListDesc.get(position))) { // 有标题没简介
				itemView = gInflater.inflate(R.layout.sidebar_list_no_desc, null);
			} else { // 有标题有简介
				itemView = gInflater.inflate(R.layout.sidebar_list, null);
			}		
			ViewHolder viewHolder = new ViewHolder();
		
			viewHolder.icon = ((ImageView) itemView.findViewById(R.id.sidebarlistIcon));
			viewHolder.name = ((TextView) itemView.findViewById(R.id.sidebarlistText));
			viewHolder.iconRight = ((ImageView) itemView.findViewById(R.id.sidebarlistIconForRight));
			

			// The description view is looked up only when there is a description, so desc stays
			// null for the two other layouts and is written only under the same test below.
			if (gListDesc.get(position) != null && !"".equals(gListDesc.get(position))) {
				viewHolder.desc = ((TextView) itemView.findViewById(R.id.sidebarlistTextDesc));
			}
			
			if (gListIcon != null) {
				// An icon id of 0 clears the left image instead of loading a resource.
				if (gListIcon.get(position) != 0) {
					viewHolder.icon.setImageResource(gListIcon.get(position));
				} else {
					viewHolder.icon.setImageDrawable(null);
				}
			}
			
			viewHolder.name.setText(gListName.get(position));
			viewHolder.name.setTextColor(0xff3333ff);
			
			if (gListDesc != null && gListDesc.get(position) != null &&  !"".equals(gListDesc.get(position))) {
				viewHolder.desc.setText(gListDesc.get(position));
			}
			
			// A right icon id of 0 hides the right image with GONE so it takes no space; when the
			// right-icon list is null the layout's own setting is kept.
			if (gListIconForRight != null) {
				if (gListIconForRight.get(position) != 0) {
					viewHolder.iconRight.setVisibility(View.VISIBLE);
					viewHolder.iconRight.setImageResource(gListIconForRight.get(position));
				} else {
					viewHolder.iconRight.setVisibility(View.GONE);
				}
			}
			
			itemView.setTag(viewHolder);
			gConvertView[position] = itemView;		
		}
		
		return gConvertView[position];
	}
	
	private class ViewHolder {
		ImageView icon;		// 列表项图标
		TextView name;		// 列表项标题
		TextView desc;		// 列表项介绍
		ImageView iconRight; // 列表项图标（右边）
	}
}
