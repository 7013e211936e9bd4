/*
 * Animates firework bursts on a translucent SurfaceView that sits above the window's other views,
 * drawing from a background thread. When the surface is created, a TutorialThread is started. In a
 * loop it locks the canvas and, while its state is asRunning, has Fireworks clear the frame,
 * relaunch sleeping rockets and draw every rocket. Each Rocket keeps its own seeded Random, a
 * drifting color, an origin and per-particle velocities, and derives positions from its frame
 * counter with a gravity term. The surface holder is the lock shared by UI-thread calls and the
 * drawing loop.
 */
package studio.norvavel.library.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class FireworkLayout extends SurfaceView implements SurfaceHolder.Callback {
	private TutorialThread _thread;
	/**
	 * Counts rocket launches across all frames and bursts. Only restart resets it, and once it
	 * passes MaxRocketNumber times gRepeatTime no rocket is relaunched.
	 */
	private int gRepeatIndex = 0;
	private final int gX;
	private final int gY;
	private final int gWidth;
	private final int gHeight;
	private final boolean gRandomFlag;
	private final int gMaxRocketNumber;
	private final int gRepeatTime;
	/**
	 * When null, particles are 2 px circles with trails; otherwise each particle draws this bitmap
	 * at its position and no trail is drawn.
	 */
	private Bitmap gBitmap;

	public FireworkLayout(Context context, int x, int y, int width, int height, boolean random, int MaxRocketNumber, int RepeatTime) {
		super(context);
		gX = x;
		gY = y;
		gWidth = width;
		gHeight = height;
		gRandomFlag = random;
		gMaxRocketNumber = MaxRocketNumber;
		gRepeatTime = RepeatTime;
		gBitmap = null;

		getHolder().addCallback(this);
		// With the translucent format, each cleared frame lets the views underneath show through
		// around the particles.
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}

	public FireworkLayout(Context context, int x, int y, int width, int height, boolean random, int MaxRocketNumber, int RepeatTime, Bitmap bitmap) {
		super(context);
		gX = x;
		gY = y;
		gWidth = width;
		gHeight = height;
		gRandomFlag = random;
		gMaxRocketNumber = MaxRocketNumber;
		gRepeatTime = RepeatTime;
		gBitmap = bitmap;

		getHolder().addCallback(this);
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}

	public void restart() {
		gRepeatIndex = 0;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Passes the region given to the constructor, not the surface's new size; reshape makes
		// the next frame rebuild all rockets.
		_thread.setSurfaceSize(gX, gY, gWidth, gHeight);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (_thread != null) {
			surfaceDestroyed(holder);
		}

		_thread = new TutorialThread(holder, this);
		_thread.setRunning(true);
		_thread.doStart();
		if (!_thread.isAlive()) {
			_thread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		_thread.setRunning(false);

		while (retry) {
			try {
				_thread.join();
				retry = false;
			} catch (InterruptedException e) {}
		}
	}


	private class TutorialThread extends Thread {
		/**
		 * Read and written only under the surfaceHolder lock. doStart sets asRunning before the
		 * thread starts, and frames are drawn only in that state.
		 */
		private AnimateState state;
		private volatile boolean _run = false;
		private final SurfaceHolder surfaceHolder;
		private final FireworkLayout panel;
		Fireworks fireworks;
		private final Paint paint;

		TutorialThread(SurfaceHolder surfaceHolder, FireworkLayout panel) {
			this.surfaceHolder = surfaceHolder;
			this.panel = panel;
			this.fireworks = new Fireworks(panel.gX, panel.gY, panel.gWidth, panel.gHeight, panel.gMaxRocketNumber);

			this.paint = new Paint();

			// Two pixels divided by the display density, e.g. 1 px at density 2.0.
			this.paint.setStrokeWidth(2.0f / getResources().getDisplayMetrics().density);
			this.paint.setColor(Color.BLACK);
			this.paint.setAntiAlias(true);
		}

		public void doStart() {
			synchronized (surfaceHolder) {
				setState(AnimateState.asRunning);
			}
		}

		public void pause() {
			synchronized (surfaceHolder) {
				if (state == AnimateState.asRunning)
					setState(AnimateState.asPause);
			}
		}

		public void unpause() {
			setState(AnimateState.asRunning);
		}

		@Override
		public void run() {
			// Ends after setRunning(false) once the current frame is posted. A null canvas, while
			// the surface is not ready, just loops again.
			while (_run) {
				Canvas c = null;

				try {
					c = surfaceHolder.lockCanvas(null);

					if (c != null) {
						synchronized (surfaceHolder) {
							if (state == AnimateState.asRunning) {
								doDraw(c);
							}
						}
					}
				} finally {
					if (c != null) {
						surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}

		public void setRunning(boolean run) {
			_run = run;
		}

		public void setState(AnimateState state) {
			synchronized (surfaceHolder) {
				this.state = state;
			}
		}

		public void doDraw(Canvas canvas) {
			fireworks.doDraw(canvas, paint);
		}

		public void setSurfaceSize(int x, int y, int width, int height) {
			synchronized (surfaceHolder) {
				fireworks.reshape(x, y, width, height);
			}
		}
	}

	class Rocket {

		public boolean sleep = true;

		private Random random;

		private final float mx, my, mw, mh;

		private int red, blue, green;
		private float ox, oy;
		private int patch;
		private float t;
		private float y;
		private float[] vx;
		private float[] vy;
		private float energy;
		private final float gravity;
		private float length, x;

		public Rocket(int mx, int my, int mw, int mh, int gravity) {
			this.mx = mx;
			this.my = my;
			this.mw = mw;
			this.mh = mh;
			this.gravity = gravity;
		}

		/**
		 * The random seed makes colors, origin and velocities repeatable for the same arguments.
		 * Twenty is added to patch, so 23..90 from Fireworks becomes 43..110 particles.
		 */
		public void init(int energy, int patch, int length, long RAND_LONG) {
			this.energy = energy;
			this.patch = patch + 20;
			this.length = length;

			random = new Random(RAND_LONG);

			vx = new float[this.patch];
			vy = new float[this.patch];

			red = (int) (128 * random.nextFloat()) + 128;
			blue = (int) (128 * random.nextFloat()) + 128;
			green = (int) (128 * random.nextFloat()) + 128;

			// mw / 4 is float division, so the origin falls in the middle half of the region: with
			// mx 0 and mw 400, ox is in 100..300.
			ox = mx + mw * random.nextFloat() / 2 + mw / 4;
			oy = my + mh * random.nextFloat() / 2 + mh / 4;

			for (int i = 0; i < this.patch; i++) {
				// With energy E, vx is 0..1.5E minus E or E/2, giving -E..0.5E or -0.5E..E. vy is
				// scaled by 7/8 and offset by E/4..E/8, so it leans upward.
				vx[i] = (random.nextFloat() + random.nextFloat() / 2) * this.energy - this.energy / (random.nextInt(2) + 1);
				vy[i] = (random.nextFloat() + random.nextFloat() / 2) * this.energy * 7 / 8 - this.energy / (random.nextInt(5) + 4);
			}
		}

		public void start() {
			t = 0;
			sleep = false;
		}

		public void doDraw(Canvas canvas, Paint paint) {
			if (!sleep) {
				if (t < length) {
					// 焰火顏色隨機
					int r = (int) (random.nextDouble() * 64) - 32 + red;
					int g = (int) (random.nextDouble() * 64) - 32 + green;
					int b = (int) (random.nextDouble() * 64) - 32 + blue;
					if (r >= 0 && r <= 256)
						red = r;
					if (g >= 0 && g <= 256)
						green = g;
					if (b >= 0 && b <= 256)
						blue = b;

					r = red == 256 ? 255 : red;
					g = green == 256 ? 255 : green;
					b = blue == 256 ? 255 : blue;

					paint.setColor(Color.rgb(r, g, b));

					for (int i = 0; i < patch; i++) {
						// At frame t the time is t/100 and gravity pulls down by gravity times
						// time squared: at t = 50 with gravity 400, a particle sits 100 px lower
						// than its straight-line path.
						double d = t / 100.0;
						x = (int) (vx[i] * d);
						y = (int) (vy[i] * d - gravity * d * d);
						if (gBitmap == null)
							canvas.drawCircle(ox + x, oy - y, 2f, paint);
						else
							canvas.drawBitmap(gBitmap, ox + x, oy - y, paint);
					}

					if (gBitmap == null) {
						// 漸變顏色
						r = r < 190 ? r + 64 : 0;
						g = g < 190 ? g + 64 : 0;
						b = b < 190 ? b + 64 : 0;
						paint.setColor(Color.rgb(r, g, b));

						for (int i = 0; i < patch; i++) {
							// 拖尾效果
							if (t >= length / 2) {
								for (int rep = 0; rep < 2; rep++) {
									double d = ((t - length / 2) * 2 + rep) / 100.0;
									x = (int) (vx[i] * d);
									y = (int) (vy[i] * d - gravity * d * d);
									canvas.drawCircle(ox + x, oy - y, 2f, paint);
								}
							}
						}
					}

					t++;
				} else {
					// After length frames the rocket sleeps, and Fireworks may relaunch it with
					// new random settings.
					sleep = true;
				}
			}
		}

	}

	class Fireworks {

		// variables
		private transient Rocket rocket[];
		private transient boolean rocketsCreated = false;

		// default value
		public int MaxRocketNumber; // 焰火數量
		public int MaxRocketExplosionEnergy = 950;
		public int MaxRocketPatchNumber = 90;
		public int MaxRocketPatchLength = 68;
		public int Gravity = 400;

		private int mx, my, width, height;

		Fireworks(int x, int y, int width, int height, int maxRocketNumber) {
			mx = x;
			my = y;
			this.width = width;
			this.height = height;
			MaxRocketNumber = maxRocketNumber;
		}

		/**
		 * Runs on the drawing thread after reshape, so rockets still in flight are replaced by
		 * sleeping ones built for the current region.
		 */
		void createRockets() {
			rocketsCreated = true;
			Rocket temp[] = new Rocket[MaxRocketNumber];
			for (int i = 0; i < MaxRocketNumber; i++)
				temp[i] = new Rocket(mx, my, width, height, Gravity);
			rocket = temp;
		}

		public synchronized void reshape(int x, int y, int width, int height) {
			mx = x;
			my = y;
			this.width = width;
			this.height = height;
			rocketsCreated = false;
		}

		public void doDraw(Canvas canvas, Paint paint) {
			// deletes the backbuffer
			canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

			int x, y;

			if (!rocketsCreated)
				createRockets();

			boolean temp_sleep = true;
			if (rocketsCreated) {
				for (int i = 0; i < MaxRocketNumber; i++) {
					temp_sleep = temp_sleep && rocket[i].sleep;
				}

				for (int i = 0; i < MaxRocketNumber; i++) {
					// energy is 238..950 (rand·712.5 + 237 + 1), patch is 23..90 and length is
					// 18..68. The seed is 0..9999.
					x = (int) (Math.random() * MaxRocketExplosionEnergy * 3 / 4 + MaxRocketExplosionEnergy / 4 + 1); // 0~(X*0.75)+(X*0.25)
					y = (int) (Math.random() * MaxRocketPatchNumber * 3 / 4 + MaxRocketPatchNumber / 4 + 1);
					int z = (int) (Math.random() * MaxRocketPatchLength * 3 / 4 + MaxRocketPatchLength / 4 + 1);
					long RAND_LONG = (long) (Math.random() * 10000);

					Rocket temp = rocket[i];
					// In random mode a sleeping rocket launches with chance 2/(MaxRocketNumber·z)
					// per frame, e.g. 1% for 5 rockets with length 40. Otherwise it relaunches as
					// soon as it sleeps.
					if (temp.sleep && (!gRandomFlag ||
							(gRandomFlag && (Math.random() * MaxRocketNumber * z < 2)))) {
						gRepeatIndex++;
						// gRepeatTime 0 means no limit. With 5 rockets and gRepeatTime 3, launches
						// stop after 15, and the counter still rises on later attempts.
						if (gRepeatTime == 0 || (gRepeatIndex <= MaxRocketNumber * gRepeatTime)) {
							temp.init(x, y, z, RAND_LONG);
							temp.start();
						}
					}
					if (rocketsCreated)
						temp.doDraw(canvas, paint);
				}
			}
		}
	}

	enum AnimateState {
		asReady,
		asRunning,
		asPause,
	}

}
