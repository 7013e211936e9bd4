/*
 * Runs the splash screen. run stores app-wide settings in baseModel's static fields, then shows a
 * full-screen, title-less start image chosen by language. After 500 ms it starts the main activity
 * and finishes the splash. The fullscreen flag and requestWindowFeature both come before
 * setContentView, which the framework requires for window features.
 */
package studio.norvavel.library.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Locale;

import studio.norvavel.library.R;
import studio.norvavel.model.baseModel;

public class StartAppProcess {
    // 依據該APP之跳出功能所做的起動程序
    public static void run(final Activity startProgram, final Class mainProgram, boolean appPayment, String gAdMobKeyword, int gAdMobNotShowScore, String message, boolean gSMarketVersion) {
        // 設所有APP的付費狀態
        if (appPayment == true) {
            // Only the paid case sets gAppPayment; the unpaid case leaves it as it was and stores
            // the ad keyword instead.
            baseModel.gAppPayment = true;
        } else {
            baseModel.gAdMobKeyword = gAdMobKeyword;
        }
        baseModel.gAdMobNotShowScore = gAdMobNotShowScore;
        baseModel.gSMarketVersion = gSMarketVersion;
        // 去除status bar
        startProgram.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        startProgram.requestWindowFeature(Window.FEATURE_NO_TITLE);
        startProgram.setContentView(R.layout.start_canvas);
        ImageView imageView = startProgram.findViewById(R.id.start_image);
        // 依據語系的不同設定不同語系的圖片畫面
        if (Locale.getDefault().getLanguage().equals("zh")) {
            imageView.setImageResource(R.drawable.start_image_zh);
        } else {
            imageView.setImageResource(R.drawable.start_image);
        }
        // 設定說明訊息
        baseModel.setBasicInfo(startProgram.getString(R.string.button_ok), startProgram.getString(R.string.button_cancel), startProgram.getString(R.string.dialog_title_info), message, startProgram.getString(R.string.button_more_app));
        // The Handler binds to the calling thread, so run must be called on a Looper thread,
        // normally the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Window window = startProgram.getWindow();
                Intent it = new Intent(startProgram, mainProgram);
                baseModel.setIntentPutExtra(window, it);
                startProgram.startActivity(it);
                startProgram.finish();
            }
        }, baseModel.gStartDelayTime);
    }

    // 隨機設定AdMob的背景圖片
    public static void setAdMobBackground(View view) {
        // Math.random() lies in [0,1), so the product truncates to 0 or 1; for example 0.73 × 2 =
        // 1.46 gives 1.
        switch ((int) (Math.random() * 2)) {
            case 0:
                view.setBackgroundResource(R.drawable.one_family1);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.one_family2);
                break;
        }
    }
}
