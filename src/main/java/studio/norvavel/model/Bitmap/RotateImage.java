package studio.norvavel.model.Bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Get the angular image
 */
public class RotateImage {
    /**
     * @param inputPath   The path of the picture(图片的路径)
     * @param destWidth   Scaled image width(缩放后图片的宽度)
     * @param destHeight  Scaled image height(缩放后图片的高度)
     * @param rotate      Rotate Angle(rotate角度)
     */
    public static Bitmap getRotateBitmap(String inputPath, int destWidth, int destHeight, float rotate) {
        // A failed decode gives null, which then fails inside the bitmap overload.
        return getRotateBitmap(BitmapFactory.decodeFile(inputPath),destWidth, destHeight, rotate);
    }

    /**
     * @param res  resource(资源)
     * @param id   resource id(资源ID)
     * @param rotate      Rotate Angle(rotate角度)
     */
    public static Bitmap getRotateBitmap(Resources res, int id, float rotate) {
        Bitmap input = BitmapFactory.decodeResource(res, id);
        // Passing the decoded size makes the scaling step produce a copy of the same size.
        return getRotateBitmap(input, input.getWidth(), input.getHeight(), rotate);
    }

    /**
     * @param input       Image objects(图片对象)
     * @param destWidth   Scaled image width(缩放后图片的宽度)
     * @param destHeight  Scaled image height(缩放后图片的高度)
     * @param rotate      Rotate Angle(rotate角度)
     */
    public static Bitmap getRotateBitmap(Bitmap input, int destWidth, int destHeight, float rotate) {

        Bitmap mInput = input;
        Bitmap mOutput = null;
        float mRotate = rotate;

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

        Matrix matrix = new Matrix();
        // The angle is in degrees about the origin, and createBitmap moves the result so its
        // bounds start at zero.
        matrix.setRotate(mRotate);

        // For angles that are not a multiple of 90 the output is larger than width by height, to
        // hold the rotated corners.
        mOutput = Bitmap.createBitmap(mInput, 0, 0, width, height, matrix, true);
        return mOutput;
    }
}
