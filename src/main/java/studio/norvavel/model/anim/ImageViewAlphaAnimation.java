/*
 * Fades an ImageView in from transparent to opaque over 750 ms. execute takes the repeat count,
 * and doInBackground only forwards it through publishProgress, so the animation is built and
 * started on the UI thread in onProgressUpdate. onPostExecute then resets it.
 */
package studio.norvavel.model.anim;

import android.os.AsyncTask;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

public class ImageViewAlphaAnimation extends AsyncTask<Integer, Integer, String> {
	ImageView iv;
	AlphaAnimation am = null;
	
	public ImageViewAlphaAnimation( ImageView pIv ){
		this.iv = pIv;
	}
	
	@Override
	protected void onPreExecute() {

	}

	@Override
	protected String doInBackground(Integer... params) {
		// 利用 onProgressUpdate 執行Animation
		publishProgress(params[0]);
		
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {

		am = new AlphaAnimation(0, 1); 
		am.setDuration(750);
		am.setRepeatCount(values[0] );
		iv.setAnimation(am);
		iv.startAnimation(am);
	}

	@Override
	protected void onPostExecute(String result) {
		// 離開時 關閉動畫
		if( am != null )
			am.reset();
	}
}
