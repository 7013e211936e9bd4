/*
 * List view whose rows can be reordered by dragging. On a touch down over a row's handle,
 * onInterceptTouchEvent snapshots the row into a bitmap, and startDrag shows it in a separate
 * window. While that image exists, onTouchEvent sends moves to onDrag, which moves the image,
 * tracks the row under the finger, reorders the adapter through onChange and scrolls through
 * doScroller. Up or cancel calls stopDrag, then onDrop. The adapter must be a DragListAdapter,
 * since onChange and onDrop cast to it.
 */
package studio.norvavel.library.view.dragListView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import studio.norvavel.library.R;

public class DragListView extends ListView {
	// 拖拽项参数
	private float gDragAlpha = 1f;
	private int gDragColor = 0;
	private boolean gDragOnItemAnywhere = false;

	/**
	 * Minimum one-pixel push added when scrolling up.
	 */
	private static final int step = 1;
	private int current_Step;
	
	/**
	 * Adapter position where the dragged entry currently sits; dragPosition is the position under
	 * the finger, and onChange moves the entry from one to the other.
	 */
	private int temChangId;
	/**
	 * dragPoint is the touch's y inside the touched row, and dragOffset is the distance from list
	 * y to screen y; together they keep the floating image aligned with the row's top.
	 */
	private int dragPoint;
	private int dragOffset;

	/**
	 * Scroll zones: above one third of the list height scrolls up and below two thirds scrolls
	 * down; both are set at each drag start.
	 */
	private int upScrollBounce;
	private int downScrollBounce;

	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;

	private ImageView dragImageView;

	private int dragPosition;
	
	public DragListView(Context context) {
		super(context);
		setDividerHeight(0);
	}

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDividerHeight(0);
	}
	
	public void setDragAlpha(float dragAlpha) { 
		gDragAlpha = dragAlpha;
	}

	public void setDragColor(int dragColor) { 
		gDragColor = dragColor;
	}

	public void setDragOnItemAnywhere(boolean dragOnItemAnywhere) { 
		gDragOnItemAnywhere = dragOnItemAnywhere;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			dragPosition = pointToPosition(x, y);

			temChangId = dragPosition;
			if (dragPosition == AdapterView.INVALID_POSITION) {
				return super.onInterceptTouchEvent(ev);
			}

			// A row's child index is its adapter position minus the first visible position.
			ViewGroup item = (ViewGroup) getChildAt(dragPosition - getFirstVisiblePosition());
			dragPoint = y - item.getTop();
			dragOffset = (int) (ev.getRawY() - y);
			View dragHandle = item.findViewById(gDragOnItemAnywhere ? R.id.draglistItem : R.id.dragImage);
			// The drag starts only when the touch x is right of a point 20 pixels left of the
			// handle's left edge; with gDragOnItemAnywhere the handle is the whole
			// R.id.draglistItem, otherwise R.id.dragImage.
			if (dragHandle != null && x > dragHandle.getLeft() - 20) {
				upScrollBounce = getHeight() / 3;
				downScrollBounce = getHeight() * 2 / 3;
				if (gDragColor != 0) item.setBackgroundColor(gDragColor);
				item.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(item.getDrawingCache());
				startDrag(bitmap, y);
			}
			// The down event is never intercepted here; the drag is handled in onTouchEvent while
			// dragImageView is non-null.
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragImageView != null && dragPosition != AdapterView.INVALID_POSITION) {
			int action = ev.getAction();
			switch (action) {
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				int upY = (int) ev.getY();
				stopDrag();
				onDrop(upY);
				break;
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				int moveY = (int) ev.getY();
				onDrag(moveY);
				break;
			default:
				break;
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	// 准备拖动，初始化拖动项的图像
	private void startDrag(Bitmap bitmap, int y) {
		windowParams = new WindowManager.LayoutParams();
		windowParams.gravity = Gravity.TOP;
		windowParams.x = 0;
		// The image's y is the row's top on screen; e.g. raw y 500 and list y 300 give dragOffset
		// 200, and with dragPoint 40 the image top is at 300 - 40 + 200 = 460.
		windowParams.y = y - dragPoint + dragOffset;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Not focusable and not touchable, so touches pass through the floating image to the list
		// below.
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		windowParams.format = PixelFormat.TRANSLUCENT;
		windowParams.windowAnimations = 0;

		ImageView imageView = new ImageView(getContext());
		imageView.setImageBitmap(bitmap);
		windowManager = (WindowManager) getContext().getSystemService("window");
		windowManager.addView(imageView, windowParams);
		dragImageView = imageView;
	}

	// 拖动执行，在Move方法中执行
	public void onDrag(int y) {
		int x = 0;
		// The image follows the finger only while the row top, y - dragPoint, stays at or below
		// the list top; pointToPosition with x 0 tests the list's left edge.
		if (y - dragPoint >= 0) {
			if (dragImageView != null) {
				windowParams.alpha = gDragAlpha;
				windowParams.y = y - dragPoint + dragOffset;
				windowManager.updateViewLayout(dragImageView, windowParams);
			}
		}
		int tempPosition = pointToPosition(x, y);
		if (tempPosition != AdapterView.INVALID_POSITION) {
			dragPosition = tempPosition;
		}
		onChange(y);
		doScroller(y);
	}

	// 根据Y，拖动项靠近上下边缘时滚动列表
	public void doScroller(int y) {
		if (y < upScrollBounce) {
			// The step grows by one pixel for every ten pixels into a zone; e.g. upScrollBounce
			// 300 and y 250 give (50)/10 + 1 = 6, and downScrollBounce 600 and y 650 give -(51)/10
			// = -5.
			current_Step = (upScrollBounce - y) / 10 + step;
		} else if (y > downScrollBounce) {
			current_Step = -(y - downScrollBounce + step) / 10;
		} else {
			current_Step = 0;
		}
		View view = getChildAt(dragPosition - getFirstVisiblePosition());
		// Scrolling is done by repositioning the dragged row by current_Step from its present top;
		// a row off the screen has no top, and the list stays.
		if (view != null)
			setSelectionFromTop(dragPosition, view.getTop() + current_Step);
	}

	// 停止拖动，删除Window中的View
	public void stopDrag() {
		if (dragImageView != null) {			
			// Clearing the field also makes onTouchEvent stop treating later events as a drag.
			windowManager.removeView(dragImageView);
			dragImageView = null;
		}
	}

	private void onChange(int y) {
		// While dragging, the adapter hides the row at the target; once the finger reaches another
		// position, the entry moves from temChangId to dragPosition and temChangId follows it.
		if (dragPosition < getAdapter().getCount()) {
			DragListAdapter adapter = (DragListAdapter) getAdapter();
			adapter.isHidden = true;
			if (dragPosition != temChangId) {
				adapter.update(temChangId, dragPosition);
				temChangId = dragPosition;
			}
		}

		// dragPosition is recomputed after the reorder and clamped to the first or last item when
		// y is above the first visible row or below the last one; doScroller and the next onChange
		// use it.
		int tempPosition = pointToPosition(0, y);
		if (tempPosition != AdapterView.INVALID_POSITION) 
			dragPosition = tempPosition;

		if (y < getChildAt(0).getTop()) {
			dragPosition = 0;
		} else if (y > getChildAt(getChildCount() - 1).getBottom()) {
			dragPosition = getAdapter().getCount() - 1;
		}
	}

	public void onDrop(int y) {		
		// Clearing isHidden and notifying the adapter redraws the moved row, now visible, at its
		// final place.
		if (dragPosition < getAdapter().getCount()) {
			DragListAdapter adapter = (DragListAdapter) getAdapter();
			adapter.isHidden = false;
			adapter.notifyDataSetChanged();
		}
	}
}
