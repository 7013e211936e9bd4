/*
 * Shows a New Year greeting, built entirely in the constructor from the width and height passed
 * in. A LinearLayout added to the activity holds the current year as large, partly transparent
 * text above a greeting image. A full-screen FireworkLayout is laid over it. After three seconds
 * the column is hidden and the fireworks view stays.
 */
package studio.norvavel.library.holiday;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import studio.norvavel.library.R;
import studio.norvavel.library.effect.FireworkLayout;

public class HappyNewYearLayout extends View {
    private final Activity gContext;
    private final LinearLayout ll;

    public HappyNewYearLayout(Activity context, int width, int height) {
        super(context);

        gContext=context;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Pixels per dp on this screen, used to turn the text size below into a value relative to
        // the box width.
        float pixelUnit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);

        int layoutWidth = width;

        // Fits an 800:391 box. When width < height the width is kept, so 800 gives height 391.
        // Otherwise half the height is used and the width is scaled from it.
        if (width<height){
            height=(int)(391f*(float) width/800f);
        }else{
            height=(int)((float)height/2.0f);
            width=(int)(800f*(float)height/391f);
        }

        ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);

        // Twice the box height: one box for the year text and one for the image.
        context.addContentView(ll, new ViewGroup.LayoutParams(layoutWidth, height * 2));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateString=sdf.format(new Date());
        // The first four characters of the yyyyMMdd string are the current year in the default
        // time zone.
        int year = Integer.parseInt(dateString.substring(0, 4));

        TextView tv = new TextView(context);
        tv.setText(""+year);
        // setTextSize takes sp, so this is about a third of the box width in dp: 800 px at 2 px
        // per dp gives 133.3.
        tv.setTextSize((float)width/(pixelUnit*3.0f));
        // Alpha 0xaa makes the white text partly see-through.
        tv.setTextColor(0xaaffffff);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        ll.addView(tv, new ViewGroup.LayoutParams(width, height));

        ImageView iv = new ImageView(context);
        iv.setImageResource(R.drawable.happy_new_year_1);
        ll.addView(iv, new ViewGroup.LayoutParams(width, height));

        // The fireworks area starts at the column's top and spans both boxes.
        FireworkLayout firework=new FireworkLayout(context, 0, 0, width, height * 2, true, 12, 1);
        context.addContentView(firework, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // After 3000 ms the column becomes invisible, and any error raised there is ignored.
        ll.postDelayed(new TutorialThread(this), 3000);
    }

    private class TutorialThread implements Runnable
    {
        private final HappyNewYearLayout _panel;

        public TutorialThread(HappyNewYearLayout panel)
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
