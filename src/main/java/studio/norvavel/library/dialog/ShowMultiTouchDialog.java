/*
 * Shows a short toast whose content is a bordered vertical layout, with an empty TextView above
 * the multi-touch image. makeText creates the toast with empty text, setView replaces its content
 * with the layout, and LENGTH_SHORT sets how long it stays.
 */
package studio.norvavel.library.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import studio.norvavel.library.R;

/**
 * 功能：多點觸控訊息
 * */
public class ShowMultiTouchDialog {
    /**
     * 功能：訊息選單顯示函式
     * */
    public static void open(Activity mActivity) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setImageResource(R.drawable.multi_touch);
        TextView textView = new TextView(mActivity);
        LinearLayout toastLayout = new LinearLayout(mActivity);
        toastLayout.setOrientation(LinearLayout.VERTICAL);
        toastLayout.setBackgroundResource(R.drawable.toast_layout_border);
        toastLayout.addView(textView);
        toastLayout.addView(imageView);
        Toast toast = Toast.makeText(mActivity, "", Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        toast.show();
    }
}
