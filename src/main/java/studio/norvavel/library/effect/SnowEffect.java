/*
 * Draws falling snowflake bitmaps on a translucent SurfaceView placed above other views. A
 * TutorialThread repeatedly locks the canvas, calls the view's draw (which runs onDraw), posts the
 * frame and sleeps 50 ms. onDraw moves each flake down by its speed and drifts it sideways, either
 * at random or toward the tilt from the accelerometer listener. It reuses flakes that leave the
 * area via snowInit and adds two flakes per frame until gSnowNum is reached. gSensorX is written
 * by the sensor callback and read by the drawing thread.
 */
package studio.norvavel.library.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import studio.norvavel.library.R;

public class SnowEffect extends SurfaceView implements SurfaceHolder.Callback{

	private final int MIN_SIZE = 5;
	private final int MAX_SIZE = 25;
	private final int MIN_SPEED = 5;
	private final int MAX_SPEED = 15;
	
	private TutorialThread _thread;
	private List<SnowObj> gSnowObj = null;
	private final int gWidth;
	private final int gHeight;
	private final int gSnowNum;
	private boolean gSnowIsEnable;
	private final boolean gSensorEnable;
	/**
	 * Negated accelerometer x value. Values within ±3.8 give random drift; beyond that, flakes
	 * slide toward its sign.
	 */
	private float gSensorX=0;
	private SensorEventListener gSensorListener;

	public SnowEffect(Context mContext, int mWidth, int mHeight, int mSnowNum,boolean bisEnable, boolean bisSensor) {
		super(mContext);
		gWidth = mWidth;
		gHeight = mHeight;
		gSnowNum = mSnowNum;
		gSnowIsEnable = bisEnable;
		gSensorEnable = bisSensor;

		gSnowObj = new ArrayList<SnowObj>();
		//初始化雪花
		if(gSnowIsEnable){
			// Seeds two flakes; one whose bitmap could not be decoded is left out.
			for(int i=0;i<2;i++){
				SnowObj tmpSnow = new SnowObj();
				snowInit(tmpSnow);
				if(tmpSnow.bitmap != null){
					gSnowObj.add(tmpSnow);
				}
			}
		}
		//加速度方向感應器
		if(gSensorEnable){
			SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);  
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);  
            SensorEventListener lsn = new SensorEventListener() {  
            	@Override  
                public void onSensorChanged(SensorEvent e) {  
                    // A plain field write, read by the drawing thread without a lock.
                    gSensorX = e.values[SensorManager.DATA_X] * -1;  
                }  
            	@Override  
                public void onAccuracyChanged(Sensor s, int accuracy) {}  
            };  
            sensorManager.registerListener(lsn, sensor, SensorManager.SENSOR_DELAY_GAME);  
            gSensorListener = lsn;
		}
		
		getHolder().addCallback(this);
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
	} 
	
	@Override 
    protected void onDraw(Canvas canvas) {
		//清除畫布
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);  
		if(!gSnowIsEnable)
			return;
		//繪製雪花 
        for(SnowObj tmp: gSnowObj){
        	//X軸改變或觸底
        	if(tmp.x <= ((-1)* tmp.size) || tmp.x >= gWidth || tmp.y >= gHeight ){
        		snowInit(tmp);
        	}
        	//透過Y軸讓雪花落下
        	tmp.y += tmp.speed;	
        	//依據加速度方向感應器改變雪花位置
        	if(gSensorX <= 3.8f && gSensorX >= -3.8f){
        		if((int)(Math.random()*2)==0)
                	tmp.x -= (int)(Math.random()*tmp.speed/3.0);
                else
                	tmp.x += (int)(Math.random()*tmp.speed/3.0);
        	}else{
        		// Tilted device: drift grows with depth, e.g. speed 12 at y 300 of a 600 px height
        		// moves 6 px per frame.
        		tmp.x += ((gSensorX>0)?1:-1) * ((int)((float)tmp.speed*tmp.y/gHeight)) ;
        	}
        	//繪製雪花
        	if(tmp.bitmap != null)
            	canvas.drawBitmap(tmp.bitmap, tmp.x, tmp.y, tmp.alpha); 
        }
        //雪花數量未達上限時,繪製新的雪花
        if(gSnowObj.size() < gSnowNum){
        	for(int i=0;i<2;i++){
        		SnowObj tmp2 = new SnowObj();
        		snowInit(tmp2);
        		gSnowObj.add(tmp2);
        	}
        }
    } 
	
	public void setSnowEnabled(){
		gSnowIsEnable=true;
		setVisibility(View.VISIBLE);
		// Calls surfaceCreated directly, which stops any running thread and starts a new one.
		surfaceCreated(getHolder());
	}
	
	public void setSnowDisabled(){
		gSnowIsEnable=false;
		// The thread is stopped and joined before the view is hidden, so no frame is mid-draw when
		// it goes invisible.
		surfaceDestroyed(getHolder());
		setVisibility(View.INVISIBLE);
	}
	
	//初始化雪花設定
	private void snowInit(SnowObj s){
		s.y = 0;		//起點
		s.x = (int)(Math.random() * gWidth);	//起點
		// Size is 5..24 px. Speed is 5 plus 0..(10 + size/5), e.g. 5..18 for size 20.
		s.size = (int)(Math.random() * (MAX_SIZE-MIN_SIZE)) + MIN_SIZE;	//尺寸			
		s.speed = (int)(Math.random() * ((MAX_SPEED-MIN_SPEED)+(s.size/5.0f))) + MIN_SPEED;	//掉落速度
		//透明度
		s.alpha = new Paint();
		// Larger flakes are more opaque: size 5 gives alpha 195, size 24 gives 252.
		s.alpha.setAlpha(255 - ((MAX_SIZE - s.size) * 3));
		//隨機圖片
		int bitmapNumber = (int)(Math.random() * 7);
		// A value of 0..3 (4 in 7) picks the plain snow image and shrinks the size by 5, with a
		// floor of 5.
		if(bitmapNumber<=3){
			//大量雪花
			s.bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.snow);
			s.size = s.size - MIN_SIZE;
			if(s.size < MIN_SIZE)
				s.size = MIN_SIZE;
		}
		else if(bitmapNumber==4){
			s.bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.snow2);
		}
		else if(bitmapNumber==5){
			s.bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.snow3);
		}
		else if(bitmapNumber==6){
			s.bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.snow5);
		}
		// Scales the image to a square of the final size, so the drawn size matches the recycle
		// test.
		if(s.bitmap != null)
			s.bitmap = Bitmap.createScaledBitmap(s.bitmap, s.size, s.size, true); 
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A previous thread is stopped and joined first, so at most one drawing loop runs.
		if (_thread != null) {
			surfaceDestroyed(holder);
		}
		_thread = new TutorialThread(holder, this);
		_thread.setRunning(true);
		if(!_thread.isAlive()){
			_thread.start();
		}
    }

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if(_thread == null)
			return;
		boolean retry = true;
		_thread.setRunning(false);
		while (retry) {
			// Retries the join after an interruption, so this returns only once the loop has
			// ended.
			try {
				_thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}
	
	class TutorialThread extends Thread {
		private volatile boolean _run = false;
		private final SurfaceHolder _surfaceHolder;
		private final SnowEffect _panel;
		
		public TutorialThread(SurfaceHolder holder, SnowEffect panel) {
			_surfaceHolder = holder;
			_panel = panel;
		}
		
		public void setRunning(boolean run) {
			_run = run;
		}
		
		@Override
		public void run() {
			Canvas c;
			while (_run) {
				c = null;
				try {
					c = _surfaceHolder.lockCanvas(null);
					if (c != null) {
						synchronized (_surfaceHolder) {
							_panel.draw(c);
						}
					}
				} finally {
					if (c != null) {
						try {
							_surfaceHolder.unlockCanvasAndPost(c);
							// Roughly 20 frames per second at most. Exceptions from posting or
							// sleeping are ignored, and the loop continues while _run is set.
							Thread.sleep(50);
						}catch (Exception e) {}
					}
				}
			}
		}
	}
	
	private class SnowObj{
		public int x;	//起點
		public int y;
		public int size;			//尺寸		 
		public int speed;	//下落速度
		public Paint alpha;
		public Bitmap bitmap;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The tilt listener leaves with the view, so the sensor is not kept on.
		if (gSensorListener != null)
			((SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(gSensorListener);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}
}
