package studio.norvavel.library.effect.flower;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import studio.norvavel.library.R;

/**
 * Sakura petals (flower_1 to flower_4) falling over the screen while enabled, as SnowEffect does
 * with snow. Each frame moves every petal down and sideways and asks for the next frame 50 ms later.
 */
public class SakuraEffect extends View {

	private static final int PETAL_NUM = 30;
	private static final int[] PETALS = {R.drawable.flower_1, R.drawable.flower_2, R.drawable.flower_3, R.drawable.flower_4};

	private final int gWidth;
	private final int gHeight;
	private boolean gSakuraIsEnable;
	private final float[][] gPetal = new float[PETAL_NUM][4];	// x, y, speed, drift
	private final Bitmap[] gPetalBitmap = new Bitmap[PETAL_NUM];

	public SakuraEffect(Context context, int width, int height, boolean isEnable) {
		super(context);
		gWidth = width;
		gHeight = height;
		for (int i = 0; i < PETAL_NUM; i++) {
			Bitmap petal = BitmapFactory.decodeResource(getResources(), PETALS[i % PETALS.length]);
			int size = 10 + (int) (Math.random() * 20);
			gPetalBitmap[i] = (petal == null) ? null : Bitmap.createScaledBitmap(petal, size, size, true);
			petalInit(gPetal[i]);
			// Spread the first petals over the height, so they don't all start at the top.
			gPetal[i][1] = (float) (Math.random() * gHeight);
		}
		if (isEnable)
			setSakuraEnabled();
		else
			setSakuraDisabled();
	}

	public void setSakuraEnabled() {
		gSakuraIsEnable = true;
		setVisibility(View.VISIBLE);
		invalidate();
	}

	public void setSakuraDisabled() {
		gSakuraIsEnable = false;
		setVisibility(View.INVISIBLE);
	}

	private void petalInit(float[] p) {
		p[0] = (float) (Math.random() * gWidth);
		p[1] = 0;
		p[2] = 2 + (float) (Math.random() * 6);
		p[3] = (float) (Math.random() * 4 - 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!gSakuraIsEnable)
			return;
		for (int i = 0; i < PETAL_NUM; i++) {
			float[] p = gPetal[i];
			p[1] += p[2];
			p[0] += p[3];
			if (p[1] >= gHeight || p[0] < -30 || p[0] > gWidth)
				petalInit(p);
			if (gPetalBitmap[i] != null)
				canvas.drawBitmap(gPetalBitmap[i], p[0], p[1], null);
		}
		postInvalidateDelayed(50);
	}
}
