/*
 * Grid view that, when its layout height is wrap_content, measures with an AT_MOST limit large
 * enough to lay out every row. The grid then takes its full content height instead of scrolling.
 */
package studio.norvavel.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
	public MyGridView(Context context) {
		super(context);		
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	// 高度为wrap_content时展开全部内容
	@Override 
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    int expandSpec = heightMeasureSpec;
	    
	    if(getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
	        // MAX_VALUE >> 2 keeps the size within the 30 bits a MeasureSpec holds for size,
	        // leaving the top two bits for the mode.
	        expandSpec = MeasureSpec.makeMeasureSpec(
	                Integer.MAX_VALUE >> 2,
	                MeasureSpec.AT_MOST
	        );
	    }
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
