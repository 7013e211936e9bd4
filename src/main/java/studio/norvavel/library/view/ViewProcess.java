/*
 * Helpers that build RelativeLayout parameters with a size and left and top margins, and that show
 * a view at such a position for a set time before hiding it.
 */
package studio.norvavel.library.view;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

public class ViewProcess {
	// 自适应RelativeLayout.LayoutParams
	public static RelativeLayout.LayoutParams setRelativeLayoutParams(int width, int height, int leftMargin, int topMargin) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);  
		params.leftMargin = leftMargin; 
		params.topMargin = topMargin; 
		return params;
	}
	
	// 显示一个View，然后自动隐藏
	public static void viewShowAndAutoHide(final View pView, int width, int height, int leftMargin, int topMargin, int millisecond) {
		pView.setLayoutParams(setRelativeLayoutParams(width, height, leftMargin, topMargin));
		pView.setVisibility(View.VISIBLE);
		pView.bringToFront();
		// The Handler binds to the calling thread's looper, so the caller must be on a thread that
		// has one, normally the UI thread; after the delay the view becomes GONE.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				pView.setVisibility(View.GONE);
			}
		}, millisecond);
	}
}
