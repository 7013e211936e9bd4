/*
 * Builds a timed Chinese New Year greeting, all inside the constructor. It appends a vertical
 * LinearLayout holding a blank spacer and an image chosen by locale to the activity's content. It
 * lays a FireworkLayout over the whole content area. Three seconds later it hides the greeting
 * column and leaves the fireworks view in place.
 */
package studio.norvavel.library.holiday;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import studio.norvavel.library.R;
import studio.norvavel.library.effect.FireworkLayout;

public class HappyChineseNewYearLayout extends View {
    private final Activity gContext;
    private final LinearLayout ll;

    public HappyChineseNewYearLayout(Activity context, int width, int height) {
        super(context);

        gContext=context;

        int layoutWidth = width;

        // Fits the image box to an 800:224 width-to-height ratio. When width < height the width is
        // kept, so width 800 gives height 224. Otherwise half the height is used and the width
        // follows: height 1080 gives 540, and width (int)(800*540/224) = 1928.
        if (width<height){
            height=(int)(224f*(float) width/800f);
        }else{
            height=(int)((float)height/2.0f);
            width=(int)(800f*(float)height/224f);
        }

        ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);

        // The column keeps the original width and is 1.5 box heights tall, room for the
        // half-height spacer plus the image.
        context.addContentView(ll, new ViewGroup.LayoutParams(layoutWidth, (int)(height*1.5)));

        TextView tv = new TextView(context);
        ImageView iv = new ImageView(context);

        tv.setText("");
        ll.addView(tv, new ViewGroup.LayoutParams(width, (int)((float)height/2.0f)));


        // Only a default locale whose language code is zh gets the second drawable.
        if (Locale.getDefault().getLanguage().equals("zh")){
            iv.setImageResource(R.drawable.happy_new_year_chinese_2);
        }else{
            iv.setImageResource(R.drawable.happy_new_year_chinese_1);
        }
        ll.addView(iv, new ViewGroup.LayoutParams(width, height));

        // The fireworks area starts half a box height down, so it sits over the image below the
        // spacer.
        FireworkLayout firework=new FireworkLayout(context, 0, (int)((float)height/2.0f), width, height, true, 12, 1);
        context.addContentView(firework, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Posted on the column's handler. After 3000 ms, run() hides the column and swallows any
        // exception.
        ll.postDelayed(new TutorialThread(this), 3000);
    }

    private class TutorialThread implements Runnable
    {
        private final HappyChineseNewYearLayout _panel;

        public TutorialThread(HappyChineseNewYearLayout panel)
        {
            _panel = panel;
        }

        public void run()
        {
            try {
                _panel.ll.setVisibility(INVISIBLE);
            }catch (Exception e){
            }
        }
    }
}
