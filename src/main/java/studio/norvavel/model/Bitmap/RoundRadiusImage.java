package studio.norvavel.model.Bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Create the image with round corners
 */
public class RoundRadiusImage {

    /**
     * @param input  the original Bitmap
     * @param radius the corner radius in pixels
     * @return a new Bitmap of the same size, transparent outside the rounded corners
     */
    public static Bitmap generateRoundRadius(Bitmap input, int radius) {
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, input.getWidth(), input.getHeight()), radius, radius, paint);
        return output;
    }
}
