package studio.norvavel.model.Bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * <p>Release the Bitmap memory</p>
 */
public class MemoryRecycle {

    /**
     * @param bitmap bitmap that to recycle
     */
    public static void bitmapRecycle(Bitmap bitmap) {
        // Recycled bitmaps must not be drawn or read afterwards by any holder of the same
        // reference.
        try {
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * @param imageView The ImageView contains the Bitmap that to recycle
     */
    public static void imageViewRecycle(ImageView imageView) {

        // Only works when the drawable is a BitmapDrawable; anything else throws
        // ClassCastException, which is ignored, so nothing is released.
        try {
            if (imageView != null) {
                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                // The view is detached first so it no longer draws the bitmap that is about to be
                // recycled.
                imageView.setImageDrawable(null);
                // Release the bitmap memory
                bitmap.recycle();
            }

        } catch (Exception ignored) {
        }
    }
}
