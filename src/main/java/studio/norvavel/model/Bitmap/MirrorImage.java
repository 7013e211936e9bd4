package studio.norvavel.model.Bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * Create the Mirror Image
 */
public class MirrorImage {

    /**
     * @param inputPath   The path of the picture(图片的路径)
     * @param destWidth   Scaled image width(缩放后图片的宽度)
     * @param destHeight  Scaled image height(缩放后图片的高度)
     * @param percent     Reflection height, as a fraction of the image height, or in pixels if greater than 1
     * @param alpha       Not used
     * @param reflectGap  The distance between the mirror image and the real image
     */
    public static Bitmap getMirrorBitmap(String inputPath, int destWidth, int destHeight,
                                         float percent, int alpha, int reflectGap) {
        // A failed decode gives null, which then fails inside the bitmap overload.
        return getMirrorBitmap(BitmapFactory.decodeFile(inputPath), destWidth, destHeight,
                percent, alpha, reflectGap);
    }

    /**
     * @param res  resource(资源)
     * @param id   resource id(资源ID)
     * @param percent   Reflection height, as a fraction of the image height, or in pixels if greater than 1
     * @param alpha     Not used
     * @param reflectGap  The distance between the mirror image and the real image
     */
    public static Bitmap getMirrorBitmap(Resources res, int id, float percent,
                                         int alpha, int reflectGap) {
        Bitmap input = BitmapFactory.decodeResource(res, id);
        // Passing the decoded size makes the scaling step produce a copy of the same size.
        return getMirrorBitmap(input, input.getWidth(), input.getHeight(),
                percent, alpha, reflectGap);
    }

    /**
     * @param input     Image objects(图片对象)
     * @param destWidth   Scaled image width(缩放后图片的宽度)
     * @param destHeight  Scaled image height(缩放后图片的高度)
     * @param percent   Reflection height, as a fraction of the image height, or in pixels if greater than 1
     * @param alpha     Not used
     * @param reflectGap  The distance between the mirror image and the real image
     */
    public static Bitmap getMirrorBitmap(Bitmap input, int destWidth, int destHeight,
                                          float percent, int alpha, int reflectGap) {

        Bitmap mInput = input;
        Bitmap mMirrorBitmap = null;

        // If both sizes are zero the input is used as is; if only one is zero the other is derived
        // to keep the aspect ratio.
        if (destWidth != 0 && destHeight != 0) {
            mInput = Bitmap.createScaledBitmap(mInput, destWidth, destHeight, true);
        } else if (destWidth != 0 && destHeight == 0) {
            // Example: 200x100 with destWidth 50 gives destH 100*50/200 = 25.
            int destH = mInput.getHeight() * destWidth / mInput.getWidth();
            mInput = Bitmap.createScaledBitmap(mInput, destWidth, destH, true);
        } else if (destWidth == 0 && destHeight != 0) {
            int destW = mInput.getWidth() * destHeight / mInput.getHeight();
            mInput = Bitmap.createScaledBitmap(mInput, destW, destHeight, true);
        }

        int width = mInput.getWidth();
        int height = mInput.getHeight();
        // Example: percent 0.5 on a 200px-high image gives 100px, while percent 30 gives 30px; a
        // value of exactly 1 means the full height.
        int reflectionHeight = percent > 1 ? (int) percent : (int) (height * percent);

        // The output stacks the image, the gap and the reflection vertically.
        mMirrorBitmap = Bitmap.createBitmap(width, (height + reflectGap + reflectionHeight),
                Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mMirrorBitmap);

        // The gradient runs from partly opaque white to transparent over the reflection height,
        // and MULTIPLY with it fades the reflection downward.
        LinearGradient mLinearGradient = new LinearGradient(1, 1, 1, reflectionHeight,
                0xA0ffffff, 0x00000000, Shader.TileMode.CLAMP);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setShader(mLinearGradient);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));

        // A negative height makes createScaledBitmap flip the image vertically.
        Bitmap mReflectbitmap = Bitmap.createScaledBitmap(mInput, width, height * -1, false);

        Bitmap mReflectImage = Bitmap.createBitmap(width, reflectionHeight, Bitmap.Config.ARGB_8888);
        Canvas mReflectCanvas = new Canvas(mReflectImage);
        // Only the top reflectionHeight rows of the flipped image fit, which are the bottom rows
        // of the original.
        mReflectCanvas.drawBitmap(mReflectbitmap, 0, 0, null);
        mReflectCanvas.drawRect(0, 0, width, reflectionHeight, mPaint);

        mCanvas.drawBitmap(mReflectImage, 0, (height + reflectGap), null);
        // The original is drawn last at the top, above the reflection and gap.
        mCanvas.drawBitmap(mInput, 0, 0, null);

        return mMirrorBitmap;
    }

    /**
     * @param input       The path of the picture
     * @param destWidth   Scaled image width
     * @param destHeight  Scaled image height
     * @param xChange     The X axis flip image (X-axis flip image)
     * @param yChange     The Y axis flip image (Y-axis flip image)
     */
    public static Bitmap getMirrorBitmap(String input, int destWidth, int destHeight,
                                         boolean xChange, boolean yChange) {
        return getMirrorBitmap(BitmapFactory.decodeFile(input), destWidth, destHeight,
                xChange, yChange);
    }

    public static Bitmap getMirrorBitmap(Resources res, int id, boolean xChange, boolean yChange) {

        Bitmap input = BitmapFactory.decodeResource(res, id);
        // Passing the decoded size makes the scaling step produce a copy of the same size.
        return getMirrorBitmap(input, input.getWidth(), input.getHeight(), xChange, yChange);
    }

    public static Bitmap getMirrorBitmap(Bitmap input, int destWidth, int destHeight, boolean xChange,
                                         boolean yChange) {

        Bitmap mInput = input;
        Bitmap mOutput = null;
        boolean mXChange = xChange;
        boolean mYChange = yChange;

        if (destWidth != 0 && destHeight != 0) {
            mInput = Bitmap.createScaledBitmap(mInput, destWidth, destHeight, true);
        } else if (destWidth != 0 && destHeight == 0) {
            // Example: 200x100 with destWidth 50 gives destH 100*50/200 = 25.
            int destH = mInput.getHeight() * destWidth / mInput.getWidth();
            mInput = Bitmap.createScaledBitmap(mInput, destWidth, destH, true);
        } else if (destWidth == 0 && destHeight != 0) {
            int destW = mInput.getWidth() * destHeight / mInput.getHeight();
            mInput = Bitmap.createScaledBitmap(mInput, destW, destHeight, true);
        }
        int x = mXChange ? -1 : 1;
        int y = mYChange ? -1 : 1;
        // A negative width or height flips along that axis, and with neither flag set this returns
        // a same-size copy.
        mOutput = Bitmap.createScaledBitmap(mInput, mInput.getWidth() * x, mInput.getHeight() * y, false);

        return mOutput;
    }

}
