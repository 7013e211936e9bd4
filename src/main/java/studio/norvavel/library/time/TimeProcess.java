/*
 * Switches a view and an optional image between the stopped and running timer states, writing the
 * new state into the one-element hasTimerBegin array so the caller sees it. When stopped, the view
 * is shown and brought to the front only in auto-start mode, with an optional one-second overshoot
 * scale-in from 10% to full size. When running, the view is hidden and the image shows the action
 * resource.
 */
package studio.norvavel.library.time;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public class TimeProcess {	
	public static void timerStatusChange(final View view, final ImageView imageView, final int idleImageId, final int actionImageId, boolean[] hasTimerBegin, final boolean defaultHasTimerBegin, final boolean autoStartMode, final boolean animationMode, final int animationX, final int animationY) {		
		hasTimerBegin[0] = defaultHasTimerBegin;

		if (defaultHasTimerBegin == false) { // 时钟停止
			if (autoStartMode == true) {
				view.setVisibility(View.VISIBLE);				
				view.bringToFront();
			}
			if (imageView != null) imageView.setImageResource(idleImageId);
			if (autoStartMode == true && animationMode) {
				// This constructor takes absolute pivot values, so animationX and animationY are
				// pixel offsets inside the view.
				Animation animation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, animationX, animationY);
				animation.setInterpolator(new OvershootInterpolator());			
				animation.setDuration(1000);
				animation.setRepeatCount(0);
				view.setAnimation(animation);
				animation.start();
			}
		} else {
			view.setVisibility(View.GONE);
			if (imageView != null) imageView.setImageResource(actionImageId);
		}
	}
}
