/*
 * Counts several TextViews in turn, each from its own start to its own target, one step per sleep
 * on a background thread. The params list holds start and target pairs in the same order as the
 * TextViews.
 */
package studio.norvavel.model.anim;

import android.os.AsyncTask;
import android.widget.TextView;

import java.util.List;

public class NumberSequenceAnimation extends AsyncTask<Integer, Integer, String> {
	private int gSleepTime;
	List<TextView> tvArray;
	
	public NumberSequenceAnimation( List<TextView> pTv, int pSleepTime ){
		this.tvArray = pTv;
		this.gSleepTime = pSleepTime;
	}
	
	@Override
	protected void onPreExecute() {

	}

	@Override
	protected String doInBackground(Integer... params) {
		int value;
		
		// params 依序為每個TextView的 起始值、目標值
		for( int i=0; i<tvArray.size(); i++ ){
			value = params[2*i];	// 起始值
			if( (params[2*i] < params[2*i+1] ) ? value > params[2*i+1] : value < params[2*i+1] )
				continue;
			
			while ( (params[2*i] < params[2*i+1] ) ? value <= params[2*i+1] : value >= params[2*i+1] ){
				try { Thread.sleep(gSleepTime); } catch (Exception e) { return null; }

				// The TextView index travels with the value so that onProgressUpdate knows which
				// view to update.
				publishProgress( i , value );
				value += (params[2*i] >= params[2*i+1]) ? -1 : 1;
			}
		}
		
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		tvArray.get(values[0]).setText(""+values[1]);
	}

	@Override
	protected void onPostExecute(String result) {
	}
}
