/*
 * Draws a one-pixel blurred outline of a bitmap's opaque shape, displaced by (ox, oy), behind the
 * image on a new bitmap, or sets that result on an ImageView. Overloads without a color use one
 * fixed default and forward to the bitmap-and-color method.
 */
package studio.norvavel.model.Bitmap;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Create the shadow image for special offset
 */
public class ShadowImageForOffset {

    public static void generateShadow(ImageView imageView, int ox, int oy) {
        generateShadow(imageView, ox, oy, -872415232);
    }

    public static void generateShadow(ImageView imageView, int ox, int oy, int color) {
        Bitmap mInputBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        Bitmap mOutputBitmap = generateShadow(mInputBitmap, ox, oy, color);
        if (mOutputBitmap != null) {
            imageView.setImageBitmap(mOutputBitmap);
        }
    }

    public static Bitmap generateShadow(Bitmap input, int ox, int oy) {
        return generateShadow(input, ox, oy, -872415232);
    }

    public static Bitmap generateShadow(Bitmap input, int ox, int oy, int color) {

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.OUTER));
        Bitmap mInputBitmap = input;
        // Width grows by |ox| plus 2 and height by |oy| plus 2, e.g. 100x50 with ox=-6 and oy=4
        // gives 108x56, so image and outline both fit.
        Bitmap mOutputBitmap = Bitmap.createBitmap(input.getWidth() + Math.abs(ox) + 2, input.getHeight()
                + Math.abs(oy) + 2, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mOutputBitmap);
        // A positive offset moves the outline away from the image's corner at the origin.
        mCanvas.drawBitmap(mInputBitmap.extractAlpha(), ox >= 0 ? ox : 0, oy >= 0 ? oy : 0, paint);
        // For a negative offset the image sits at the offset's size while the shadow sits at 0.
        mCanvas.drawBitmap(mInputBitmap, ox >= 0 ? 0 : -ox, oy >= 0 ? 0 : -oy, null);

        return mOutputBitmap;
    }

}
