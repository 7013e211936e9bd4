/*
 * Shows a progress dialog while the AsyncTask runs. The dialog carries the caller's title and the
 * waiting label, and onPreExecute opens it before the background step. onPostExecute dismisses it
 * afterwards. Both callbacks run on the UI thread, so execute must be called from there.
 */
package studio.norvavel.library.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import studio.norvavel.library.R;

/**
 * 功能：等待中對話框
 * */
public class WaitingDialog extends AsyncTask<String, String, String> {
    private final String gDialogTitle;
    private Activity gActivity;
    /**
     * Set in onPreExecute and dismissed in onPostExecute, which always runs after it.
     */
    ProgressDialog pd = null;

    public WaitingDialog(Activity mActivity, String tmpDialogTitle) {
        this.gActivity = mActivity;
        this.gDialogTitle = tmpDialogTitle;
    }

    @Override
    protected void onPreExecute() {
        pd = ProgressDialog.show(gActivity, gDialogTitle, gActivity.getString(R.string.label_waiting));
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String result) {
        pd.dismiss();
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(String... params) {
        return null;
    }
}
