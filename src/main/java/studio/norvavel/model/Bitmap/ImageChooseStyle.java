package studio.norvavel.model.Bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Select the style of image to create the Bitmap image.
 */
public class ImageChooseStyle {
    /**
     * Creates a Bitmap of the target size according to the style type
     *
     * @param bitmap The original Bitmap image
     * @param type   special gallery style type
     * @param width  The target width
     * @param height The target height
     * @return Bitmap, or null for an unknown type
     */
    public static Bitmap Adjust(Bitmap bitmap, int type, int width, int height) {
        // Returned from the catch, so a failure after the background is allocated yields a blank
        // or partly drawn bitmap instead of null.
        Bitmap bgBitmap = null;
        try {
            switch (type) {
                // Fill - fill the whole screen display mode ( after automatic zoom) .
                case 0:
                    // Stretches to the exact size and ignores the aspect ratio.
                    return Bitmap.createScaledBitmap(bitmap, width, height, true);
                // Fit - scale keeping the aspect ratio and center it on a transparent background.
                case 1: {
                    int picwidth = bitmap.getWidth();
                    int picheight = bitmap.getHeight();
                    int new_wid = 0;
                    int new_hei = 0;
                    // Width over height ratios are compared as floats so that integer division
                    // does not truncate them to 0 or 1.
                    float scale_wid = (float) picwidth / picheight;
                    float dis_wid = (float) width / height;

                    if (scale_wid >= dis_wid) {
                        // Example: an 800x400 picture into 400x400 gives ratio 2 >= 1, so it
                        // becomes 400x200 with 100px of transparent bands above and below.
                        new_hei = picheight * width / picwidth;
                        new_wid = width;
                    } else {
                        new_wid = picwidth * height / picheight;
                        new_hei = height;
                    }

                    Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, new_wid, new_hei, true);

                    // Offsets are non-negative here, so the scaled picture is centered inside the
                    // target.
                    int nowidth = (width - new_wid) / 2;
                    int noheight = (height - new_hei) / 2;
                    bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bgBitmap);
                    canvas.drawBitmap(newBitmap, nowidth, noheight, null);
                    return bgBitmap;
                }
                // Crop - scale keeping the aspect ratio to cover the whole target, centered.
                case 2: {
                    int picwidth = bitmap.getWidth();
                    int picheight = bitmap.getHeight();
                    int new_wid = 0;
                    int new_hei = 0;
                    float scale_wid = (float) picwidth / picheight;
                    float dis_wid = (float) width / height;
                    // A wider picture is scaled to the target height, otherwise to the target width
                    if (scale_wid >= dis_wid) {
                        // Example: an 800x400 picture into 400x400 gives 800x400, with offset
                        // (400-800)/2 = -200 so the overflow is cut equally on both sides.
                        new_wid = picwidth * height / picheight;
                        new_hei = height;
                    } else {
                        new_hei = picheight * width / picwidth;
                        new_wid = width;
                    }
                    // These offsets are zero or negative, so drawing clips the excess
                    // symmetrically.
                    int nowidth = (width - new_wid) / 2; // The difference between the bitmap and screen wide
                    int noheight = (height - new_hei) / 2; // The difference between the bitmap and the height of screen
                    Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, new_wid, new_hei, true);
                    bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas cns2 = new Canvas(bgBitmap);
                    cns2.drawBitmap(newBitmap, nowidth, noheight, null);
                    return bgBitmap;
                }
                // Same as Fit
                case 3:
                    return Adjust(bitmap, 1, width, height);
            }
            // Any type other than 0 to 3 gives null.
            return null;

        } catch (Exception | OutOfMemoryError e) {
            return bgBitmap;
        }
    }
}
