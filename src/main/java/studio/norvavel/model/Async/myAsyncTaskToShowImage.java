/*
 * Loads one image off the UI thread and shows it in an ImageView or ImageSwitcher. The image comes
 * from an HTTP address, with a copy kept in the app cache directory, or from a local image or .mp4
 * path. It is scaled to a target width, can get rounded, shadowed corners and a mirror reflection,
 * and is then set on the view. The caller passes the list position as the single execute argument;
 * onPostExecute uses it to index the caller-owned status and bitmap arrays shared across tasks,
 * where 1 means loading, 2 loaded and 0 failed, and to check whether that row is still on screen.
 */
package studio.norvavel.model.Async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import studio.norvavel.model.Bitmap.DecodeImage;
import studio.norvavel.model.Bitmap.MirrorImage;
import studio.norvavel.model.Bitmap.RoundRadiusImage;
import studio.norvavel.model.Bitmap.ShadowImage;

/**
 * The constructors differ only in which optional parts they set; any part left out stays null or
 * zero, and that turns the matching step off: no progress view, no rounding, no status or bitmap
 * tracking.
 */
public class myAsyncTaskToShowImage extends AsyncTask<Integer, Void, Bitmap> {
	View gView;				//要秀Bitmap的View
	AdapterView gAdapterView;//如果有帶入便是在AdapterView的getView讀取Bitmap，背景就會去讀下一個Bitmap，就要驗證目前player看的到這個AdapterView馬
	private final String gImageURI;
	private final int gImageSize;
	private final float gShadowHeight;
	private final int gShadowOffsetY;
	private int gRoundRadius = 0;
	private int gPosition;
	View gProgressView;
	/**
	 * Indexed by position, so it must be at least one longer than the highest position passed to
	 * execute.
	 */
	int[] gLoadStatus;
	Bitmap[] gPicIconBitmap;
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, int aRoundRadius) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gRoundRadius = aRoundRadius;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, int[] aLoadStatus) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gLoadStatus = aLoadStatus;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, int[] aLoadStatus, Bitmap[] aPicIconBitmap) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gLoadStatus = aLoadStatus; gPicIconBitmap = aPicIconBitmap;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, int aRoundRadius, int[] aLoadStatus) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gRoundRadius = aRoundRadius; gLoadStatus = aLoadStatus;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, int aRoundRadius, int[] aLoadStatus, Bitmap[] aPicIconBitmap) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gRoundRadius = aRoundRadius; gLoadStatus = aLoadStatus; gPicIconBitmap = aPicIconBitmap;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, View aProgressView) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY;
		gProgressView = aProgressView;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, int aRoundRadius, View aProgressView) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gRoundRadius = aRoundRadius;
		gProgressView = aProgressView;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, View aProgressView, int[] aLoadStatus) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gProgressView = aProgressView; gLoadStatus = aLoadStatus;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, View aProgressView, int[] aLoadStatus, Bitmap[] aPicIconBitmap) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gProgressView = aProgressView; gLoadStatus = aLoadStatus; gPicIconBitmap = aPicIconBitmap;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, int aRoundRadius, View aProgressView, int[] aLoadStatus) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gRoundRadius = aRoundRadius;
		gProgressView = aProgressView; gLoadStatus = aLoadStatus;
	}
	public myAsyncTaskToShowImage(View aView, AdapterView aAdapterView, String aURI, int aImageSize, float aShadowHeight, int aShadowOffsetY, int aRoundRadius, View aProgressView, int[] aLoadStatus, Bitmap[] aPicIconBitmap) {
		gView = aView; gAdapterView = aAdapterView; gImageURI = aURI; gImageSize = aImageSize; gShadowHeight = aShadowHeight;
		gShadowOffsetY = aShadowOffsetY; gRoundRadius = aRoundRadius; gProgressView = aProgressView; gLoadStatus = aLoadStatus; gPicIconBitmap = aPicIconBitmap;
	}
	
	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before the background work starts; the view is hidden again in
		// onPostExecute.
		if (gProgressView != null) gProgressView.setVisibility(View.VISIBLE);
	}

	@Override
	protected Bitmap doInBackground(Integer... params) {
		// The position comes from params[0], so execute called with no argument throws here.
		gPosition = params[0];
		if (gLoadStatus != null) gLoadStatus[gPosition] = 1;		//aPosition的狀態註記為1
		Bitmap vBitmap;
		if (gImageURI.substring(0,4).compareToIgnoreCase("http") == 0) {
			String vFileName = gImageURI.substring(7).replaceAll("/", "_");
			File vFile = new File(gView.getContext().getCacheDir(), vFileName);
			if (vFile.exists()) {
				vBitmap = BitmapFactory.decodeFile(gView.getContext().getCacheDir() + "/" + vFileName);
				// The cached copy is rescaled to gImageSize wide and keeps its aspect ratio, so
				// 800x600 at size 200 gives 200x150; a cached file that fails to decode leaves
				// null and the load counts as failed.
				if (vBitmap != null)
					vBitmap = DecodeImage.decodeStream(vBitmap, gImageSize, gImageSize * vBitmap.getHeight() / vBitmap.getWidth());
			}
			else {
				// Height 0 lets getUrlImage compute the proportional height itself; the scaled
				// bitmap is what gets cached, before any rounding or mirroring.
				vBitmap = myUrlImage.getUrlImage(gImageURI, gImageSize, 0);
				if (vBitmap != null) {
	    	    	try {
	            		FileOutputStream out = new FileOutputStream(gView.getContext().getCacheDir() + "/" + vFileName);
	            		// PNG is lossless, so the quality value has no effect; a failed write is
	            		// ignored and the downloaded bitmap is still returned, just not cached.
	            		vBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	            		out.close();
	            	} catch (IOException e) {
	            	} 		    	    				
				}
			}
		}
		else {
			// Local paths ending in ".mp4", in any case, get a small video thumbnail; other paths
			// are decoded to fit a square gImageSize box.
			if (!gImageURI.toLowerCase().endsWith(".mp4"))
				vBitmap = DecodeImage.decodeFile(gImageURI, gImageSize, gImageSize);
			else vBitmap = ThumbnailUtils.createVideoThumbnail(gImageURI, MediaStore.Video.Thumbnails.MICRO_KIND);
		}
		// Rounding and the fixed shadow of 10 come first, so the mirror step below reflects the
		// rounded, shadowed image.
		if (gRoundRadius > 0 && vBitmap != null) vBitmap = ShadowImage.generateShadow(RoundRadiusImage.generateRoundRadius(vBitmap, gRoundRadius), 10);		//改成圓角圖
		if (gShadowHeight > 0 && vBitmap != null) vBitmap = MirrorImage.getMirrorBitmap(vBitmap, vBitmap.getWidth(), 0, gShadowHeight, 0, gShadowOffsetY);		//加Mirror

		return vBitmap;
	}	
	
	// Once complete, see if ImageView is still around and set bitmap.
	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// A failed load hides the progress view and marks the position as not loaded.
		if(bitmap == null) {
			// Resetting to 0 marks the position as not loaded, so it can be requested again.
			if (gLoadStatus != null) gLoadStatus[gPosition] = 0;
			if (gProgressView != null) gProgressView.setVisibility(View.GONE);
			return;
		}
		// When this happens the new bitmap is dropped and the status, view and progress view are
		// left as they are.
		if (gPicIconBitmap != null && gPicIconBitmap[gPosition] != null) return;		//已經有其他地方讀進來Bitmap了
		if (gLoadStatus != null) gLoadStatus[gPosition] = 2;			//aPosition的狀態註記為2
		// The result is stored before the visibility check, so an off-screen result is kept for
		// when its row scrolls back.
		if (gPicIconBitmap != null) gPicIconBitmap[gPosition] = bitmap;

		//如果有帶入AdapterView，就要驗證目前player看的到這個AdapterView馬
		if (gAdapterView != null)
			if (gPosition < gAdapterView.getFirstVisiblePosition() || gPosition > gAdapterView.getLastVisiblePosition()) return;
		
		// Only ImageView and ImageSwitcher are filled; other view types get nothing, and any
		// exception from setting the image is ignored.
		if(gView != null) {
			try {
				if (gView instanceof ImageView)
					((ImageView)gView).setImageBitmap(bitmap);
				else if (gView instanceof ImageSwitcher)
					((ImageSwitcher)gView).setImageDrawable(new BitmapDrawable(bitmap));
			} catch (Exception e) {}
		}
		if (gProgressView != null) gProgressView.setVisibility(View.GONE);
	}
}
