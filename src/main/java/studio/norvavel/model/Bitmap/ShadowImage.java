/*
 * Draws a blurred outer shadow around a bitmap's opaque shape and returns the result on a larger
 * bitmap, or puts that result into an ImageView. Overloads without a color pass one fixed default
 * to the bitmap-and-color method, which does all the drawing.
 */
package studio.norvavel.model.Bitmap;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Create the shadow Image
 */
public class ShadowImage {

    public static void generateShadow(ImageView imageView, int size) {
        generateShadow(imageView, size, -872415232);
    }

    public static void generateShadow(ImageView imageView, int size, int color) {
        Bitmap mInputBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        Bitmap mOutputBitmap = generateShadow(mInputBitmap, size, color);
        if (mOutputBitmap != null) {
            imageView.setImageBitmap(mOutputBitmap);
        }
    }

    public static Bitmap generateShadow(Bitmap input, int size) {
        return generateShadow(input, size, -872415232);
    }

    public static Bitmap generateShadow(Bitmap input, int size, int color) {

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.OUTER));

        Bitmap mInputBitmap = input;
        // Adds size on each side, e.g. a 100x50 input with size 10 gives 120x70, leaving room for
        // the blur around the centered image.
        Bitmap mOutputBitmap = Bitmap.createBitmap(input.getWidth() + size * 2,
                input.getHeight() + size * 2, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mOutputBitmap);
        // The alpha mask takes the paint color, and OUTER blur paints only outside the shape; the
        // original then covers the inside.
        mCanvas.drawBitmap(mInputBitmap.extractAlpha(), size, size, paint);
        mCanvas.drawBitmap(mInputBitmap, size, size, null);

        return mOutputBitmap;
    }
}
