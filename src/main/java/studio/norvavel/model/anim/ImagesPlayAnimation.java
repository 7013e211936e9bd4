package studio.norvavel.model.anim;

import android.view.View;
import android.widget.ImageView;

/* 
 * 本物件多用於Gallery內的對象Animation播放
 * 
 * 輸入值
 * 	1. pImageView(View)
 * 	2. pImages : Drawable Resource Id Array
 * 	3. pDurations : show duration array (ms, 毫秒)，或 pDuration : 每張圖相同的顯示時間(ms, 毫秒)
 * 	4. pBreakDelay : 每輪顯示最後一張圖前的等待時間(ms, 毫秒)，只用於相同顯示時間的播放   (可不加此參數)
 * 	5. pRepeatTotal ：總共播放的輪數N，輸入為0則無限循環   (可不加此參數)
 * 	6. pEndStatus : 播放結束時的status︰(可不加此參數)
 * 					pEndStatus > 0 : 保留最後圖片顯示(預設)
 * 					pEndStatus <= 0 : 最後隱藏Animation    
 * 使用方法 : 
 * 
 * int[] gImages = {R.drawable.bird_da, R.drawable.bird_jakarta, R.drawable.bird_dk};
 * int[] gDurations = new int[gImages.length];
 * for(int j=0; j<gDurations.length; j++) gDurations[j] = 80;
 * ImageView gImageView = (ImageView)convertView.findViewById(R.id.birdList_birdImage_imageAnimation);
 * 
 * 1. 無限循環播放：
 * ImagesPlayAnimation vAnim = new ImagesPlayAnimation(gImageView, gImages, gDurations);
 * 或每張圖相同顯示時間：
 * ImagesPlayAnimation vAnim = new ImagesPlayAnimation(gImageView, gImages, 80);
 *
 * 2. 指定每輪最後一張圖前等待1000毫秒(一秒)：
 * ImagesPlayAnimation vAnim = new ImagesPlayAnimation(gImageView, gImages, 80, 1000, 0, 1);
 * 
 * 3. 指定播放3輪後顯示最後一張：
 * ImagesPlayAnimation vAnim = new ImagesPlayAnimation(gImageView, gImages, gDurations, 0, 3, 1);
 * 
 * 中途隨時中斷Animation，請使用 vAnim.stopPlay();
 *   
 */ 
public class ImagesPlayAnimation {
	private View gImageView = null;
	private int[] gFrameRess; 		// 圖片的 resource id, 以Array設定(所有動畫的圖)	
	private int[] gDurations;  	    // 圖片停留顯示時間，依index順序對應上面圖片的顯示時間(時間單位：1/1000 秒 = ms)
	private int gDuration;			// 每張圖相同的顯示時間(ms)
	
	/* 
	 * 以下為選項設定︰
	 * 		gLastFrameNo : 判斷是否為Array中的最後一個of Drawable id，進而做相關的Animation循環後續控制或結束
	 * 		gBreakDelay : 相同顯示時間播放時，顯示最後一張圖前的等待時間，若為0則仍使用gDuration。
	 * 		gRepeatTotalCount : 設定總共要播放幾輪(預設值：0, 即無限循環)，當gRepeatCount超過gRepeatTotalCount時，Animation會停止進行，
	 * 		gRepeatCount : 記錄目前播放的輪數(預設值：1)
	 * 		gEndStatus : 停止時是否隱藏
	 *   
	 */
	private int gLastFrameNo = 0;		// 最後一個圖片的frameNo
	private long gBreakDelay = 0;		// 最後一張圖前的等待時間(ms:毫秒)
	private int gRepeatTotalCount = 0;	// 總共播放輪數：0表示無限循環
	private int gRepeatCount = 1;		// 目前播放的輪數
	private int gEndStatus = 1;			// > 0 : 停止時留在當下圖
											// <= 0 : 停止Animation後隱藏

	private Runnable vRun;	// 目前排程中的Runnable，供stopPlay()移除

	// 給定每張圖顯示時間均相同，並可暫停、總共要重複播放幾次、停止時要隱藏與否
	public ImagesPlayAnimation(View pImageView, int[] pImages, int pDuration, 
							   long pBreakDelay, int pRepeatTotal, int pEndStatus){
		// With no frames the object stays empty and nothing is scheduled; stopPlay would then fail
		// on the null view.
		if( pImages == null || pImages.length <= 0 ) return;
		
		gImageView = pImageView;
		gFrameRess = pImages;
		gDuration = pDuration;
		// Index of the last frame, where a round ends and the repeat count is checked.
		gLastFrameNo = pImages.length - 1;
		gBreakDelay = pBreakDelay;
		gRepeatTotalCount = pRepeatTotal;
		gEndStatus = pEndStatus;
		
		// 先設定第一張圖
		if( gImageView instanceof ImageView )
			((ImageView)gImageView).setImageResource(gFrameRess[0]);
		else
			gImageView.setBackgroundResource(gFrameRess[0]);
			
		// Frame 0 is already shown, so scheduling starts at frame 1, or again at 0 for a single frame.
		playConstant(Math.min(1, gLastFrameNo));
		

	}

	// 給定每張圖顯示時間均相同，無設定項目，故圖會連續的無限輪迴播放，除非使用stopPlay()停止
	public ImagesPlayAnimation(View pImageView, int[] pImages, int pDuration){
		if( pImages == null || pImages.length <= 0 ) return;
		
		gImageView = pImageView;
		gFrameRess = pImages;
		gDuration = pDuration;
		gLastFrameNo = pImages.length - 1;
		gBreakDelay = 0;	
		gRepeatTotalCount = 0;
		gEndStatus = 1;
		
		if( gImageView instanceof ImageView )
			((ImageView)gImageView).setImageResource(gFrameRess[0]);
		else
			gImageView.setBackgroundResource(gFrameRess[0]);

		playConstant(Math.min(1, gLastFrameNo));
	}
	
	// 給定每張圖顯示時間不一樣，並可設定總共要播放幾輪、停止時要隱藏與否
	public ImagesPlayAnimation(View pImageView, int[] pImages, int[] pDurations, 
								long pBreakDelay, int pRepeatTotal, int pEndStatus){
		if( pImages == null || pImages.length <= 0 ) return;
		
		gImageView = pImageView;
		gFrameRess = pImages;
		// pDurations must be at least as long as pImages, as play reads gDurations[pFrameNo] for
		// every frame.
		gDurations = pDurations;
		gLastFrameNo = pImages.length - 1;
		gBreakDelay = pBreakDelay;
		gRepeatTotalCount = pRepeatTotal;
		gEndStatus = pEndStatus;

		// 先設定第一張圖
		if( gImageView instanceof ImageView )
			((ImageView)gImageView).setImageResource(gFrameRess[0]);
		else
			gImageView.setBackgroundResource(gFrameRess[0]);
		
		play(Math.min(1, gLastFrameNo));	
	}
	
	// 給定每張圖顯示時間不一樣，並無設定項目，故圖會連續的無限輪迴播放，除非使用stopPlay()停止
	public ImagesPlayAnimation(View pImageView, int[] pImages, int[] pDurations){
		if( pImages == null || pImages.length <= 0 ) return;
		
		gImageView = pImageView;
		gFrameRess = pImages;
		gDurations = pDurations;
		gLastFrameNo = pImages.length - 1;
		gBreakDelay = 0;
		gRepeatTotalCount = 0;
		gEndStatus = 1;

		// 先設定第一張圖
		if( gImageView instanceof ImageView )
			((ImageView)gImageView).setImageResource(gFrameRess[0]);
		else
			gImageView.setBackgroundResource(gFrameRess[0]);
		
		play(Math.min(1, gLastFrameNo));
	}

	/*私有 ： 依照每一個影格有其自訂的顯示時間，用來完成循環的圖片顯示選擇*/
	private void play (final int pFrameNo) {
		// vRun always holds only the latest scheduled step, so stopPlay removes just that one
		// before it runs.
		vRun = new Runnable() {
			@Override
			public void run() {
				if( gImageView instanceof ImageView )
					((ImageView)gImageView).setImageResource(gFrameRess[pFrameNo]);
				else
					gImageView.setBackgroundResource(gFrameRess[pFrameNo]);
				
				// 先判斷是否為最後一個影格
				if( pFrameNo == gLastFrameNo ) {
					// 再判斷是否已達到循環次數
					if( gRepeatTotalCount != 0 && (++gRepeatCount) > gRepeatTotalCount ) {
						// 依循環重複的結束狀態來控制Animation
						stopPlay();
					} else
						play(0);
				} else
					play(pFrameNo+1);
			}
		};
		// Each step schedules the next, so the frames form a chain on the view's message queue
		// rather than a loop.
		gImageView.postDelayed(vRun, gDurations[pFrameNo]);
	}
	/*私有 ： 依照所有影格的顯示時間皆一致的狀態，用來完成循環的圖片顯示選擇*/
	private void playConstant (final int pFrameNo) {
		vRun = new Runnable() {

			@Override
			public void run() {
				if( gImageView instanceof ImageView )
					((ImageView)gImageView).setImageResource(gFrameRess[pFrameNo]);
				else
					gImageView.setBackgroundResource(gFrameRess[pFrameNo]);
				

				if( pFrameNo == gLastFrameNo ) {
					// 再判斷是否已達到循環次數
					if( gRepeatTotalCount != 0 && (++gRepeatCount) > gRepeatTotalCount )
						// 依循環重複的結束狀態來控制Animation
						stopPlay();
					else
						playConstant (0);
				} else
					playConstant(pFrameNo+1);

			}
		};


		// The wait before showing the last frame is gBreakDelay when set, otherwise the usual
		// gDuration.
		gImageView.postDelayed(vRun, 
				(pFrameNo == gLastFrameNo && gBreakDelay > 0) ? gBreakDelay : gDuration);

	}

	public void stopPlay(){
		// Stops only the pending step; the frame on screen stays unless gEndStatus asks to hide
		// the view.
		gImageView.removeCallbacks( vRun );

		// 依循環重複的結束狀態來控制Animation
		if( gEndStatus < 1 )
			// 隱藏
			gImageView.setVisibility(View.INVISIBLE);
	}
	
}
