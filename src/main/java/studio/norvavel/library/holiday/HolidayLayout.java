/*
 * Decides which holiday greeting, if any, to lay over an activity. It shows the New Year greeting
 * for month_date 101. It shows the Chinese New Year greeting on the day before and the day of the
 * date that a year-indexed table gives.
 */
package studio.norvavel.library.holiday;

import android.app.Activity;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HolidayLayout {
    // Chinese New Year dates as MDD, 2014-2060
    private static final int[] CHINESE_NEW_YEAR=new int[]{131,219,208,128,
            216,205,125,212,
            201,122,210,129,
            217,206,126,213,
            203,123,211,131,
            219,208,128,215,
            204,124,212,201,
            122,210,130,217,
            206,126,214,202,
            123,211,201,219,
            208,128,215,204,
            124,212,202};

    /**
     * Returns whole days from the given year's table date to now, negative before that date. One
     * hour before the date gives floor(-0.04) = -1, and any time on the date gives 0. Each entry
     * is zero-padded into yyyyMMdd, so an entry of 215 becomes year+"0215". A year outside the
     * table or a failed parse leaves the result at 0.
     */
    public static int getToChineseNewYearDays(int year){
        int result=0;

        try{
            String dateString= year+"0"+CHINESE_NEW_YEAR[year-2014];
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyyMMdd");
            Date date = myFormat.parse(dateString);
            long diff = new Date().getTime() - date.getTime();

            result=(int)Math.floor(diff/(1000.0*60*60*24));
        }
        catch (Exception e){
        }

        return result;
    }

    public static void showLayout(Activity context, int year, int month_date, int width, int height) {

        // 0101
        if (month_date>=101 && month_date<=101){
            // Reached only when month_date is exactly 101, because both bounds are 101.
            context.addContentView(new HappyNewYearLayout(context, width, height), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }


        int x=getToChineseNewYearDays(year);

        // -1 is the day before the table date and 0 is the date itself; this check runs whatever
        // the New Year check decided.
        if (x>=-1 && x<=0){
            context.addContentView(new HappyChineseNewYearLayout(context, width, height), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }
}
