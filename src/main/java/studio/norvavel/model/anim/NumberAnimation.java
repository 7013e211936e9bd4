/*
 * Counts a TextView from params[0] to params[1] one step at a time on a background thread,
 * publishing each value so onProgressUpdate writes it on the UI thread.
 */
package studio.norvavel.model.anim;

import android.os.AsyncTask;
import android.widget.TextView;

public class NumberAnimation extends AsyncTask<Integer, Integer, String> {
	private int gSleepTime;
	private TextView tv;
	
	public NumberAnimation( TextView pTv, int pSleepTime ){
		this.tv = pTv;
		this.gSleepTime = pSleepTime;
	}
	
	@Override
	protected void onPreExecute() {

	}

	@Override
	protected String doInBackground(Integer... params) {
		int value = params[0];	// 起始值
		
		if( (params[0] < params[1] ) ? value > params[1] : value < params[1] )
			return null;
		
		// 每步加減1，直到越過目標值
		while ( (params[0] < params[1] ) ? value <= params[1] : value >= params[1] ){
			// Each value is shown after one sleep, so counting from 3 to 5 shows 3, 4 and 5 over
			// three sleeps. An interrupted sleep ends the count early.
			try { Thread.sleep(gSleepTime); } catch (Exception e) { return null; }

			publishProgress(value);
			value += (params[0] >= params[1]) ? -1 : 1;
		}
		
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		tv.setText(""+values[0]);
	}

	@Override
	protected void onPostExecute(String result) {
	}
}
