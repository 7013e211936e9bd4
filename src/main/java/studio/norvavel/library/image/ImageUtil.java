/*
 * Puts an image into an ImageView, either an asset file loaded through Glide or a ready bitmap,
 * sets a chosen scale type, and adds an optional bitmap background. pSetupNull decides whether a
 * missing source clears the view.
 */
package studio.norvavel.library.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {
    public static void ShowImageBitmapOrGif(final Activity activity,final ImageView view,String pAssetFileName,Bitmap pBitmap,int pScaleType,Bitmap pBackground,boolean pSetupNull){
        // The scale type changes only when an image source is given. Codes outside 0 to 3 leave
        // the current scale type as it is.
        if (pAssetFileName!=null||pBitmap!=null)
            switch (pScaleType){
                case 0:view.setScaleType(ImageView.ScaleType.CENTER_CROP);break;
                case 1:view.setScaleType(ImageView.ScaleType.FIT_START);break;
                case 2:view.setScaleType(ImageView.ScaleType.FIT_CENTER);break;
                case 3:view.setScaleType(ImageView.ScaleType.FIT_END);break;
            }
        // An asset name wins over a bitmap when both are given.
        if (pAssetFileName!=null){
            Uri uri=Uri.parse("file:///android_asset/"+pAssetFileName);
            Glide.with(activity).load(uri).into(view);
        }else if (pBitmap!=null){
            view.setImageBitmap(pBitmap);
        }else if (pSetupNull)
            view.setImageBitmap(null);
        if (pBackground!=null)
            view.setBackground(new BitmapDrawable(view.getResources(),pBackground));
        else if (pSetupNull)
            view.setBackground(null);
    }
}
