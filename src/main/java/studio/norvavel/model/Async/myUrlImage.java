/*
 * Downloads an image with OkHttp, decodes it, and can rescale it, returning null on any failure.
 */
package studio.norvavel.model.Async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;

import java.io.BufferedInputStream;
import java.io.DataInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import studio.norvavel.model.Bitmap.DecodeImage;

public class myUrlImage {
	public static Bitmap getUrlImage(String aURL, int aDecodeWidth, int aDecodeHeight) {			
		Bitmap vBitmap = null;
			try {
				// A permit-all policy on the calling thread stops StrictMode from rejecting the
				// network call when it runs on the main thread.
				StrictMode.ThreadPolicy vPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(vPolicy);
				OkHttpClient client = new OkHttpClient();
				Request.Builder url = new Request.Builder().url(aURL);
				Response response; 
				response = client.newCall(url.build()).execute();
				DataInputStream dis = new DataInputStream(response.body().byteStream());
	    		BufferedInputStream bis = new BufferedInputStream(dis);		
	    		vBitmap = BitmapFactory.decodeStream(bis);
	    		// A height of 0 or less keeps the aspect ratio, so a 1000x500 image at width 200
	    		// becomes 200x100; a stream that does not decode gives null, and its getHeight
	    		// call then throws, which also ends as null.
	    		if (aDecodeWidth > 0) vBitmap = DecodeImage.decodeStream(vBitmap, aDecodeWidth, aDecodeHeight > 0 ? aDecodeHeight : aDecodeWidth * vBitmap.getHeight() / vBitmap.getWidth());
				bis.close();
			} catch (Exception e) {
				return null;
			}		
	   return vBitmap;
	}
}
