/*
 * Builds every gallery item view up front. preLoading creates one ImageView per uri, sizes it,
 * shows the loading drawable and hands it to myAsyncTaskToShowImage with its uri. After that,
 * getView only returns the stored view for a position. The uri array and the view array have the
 * same length, so getCount, the preload loop and getView all use the same index range. preLoading
 * must run before the gallery asks for views, because until then every slot of gImages is null.
 */
package studio.norvavel.model.CoverFlow;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

import studio.norvavel.model.Async.myAsyncTaskToShowImage;

public class MyGalleryCoverFlowAdapter extends BaseAdapter {
    private final String[] gImageUris;
    private final int gImageSize;	// MyGalleryCoverFlowAdapter的寬度大小 (單位：px)
    private final float gShadowHeight;
    private final int  gLoadingImageId;
    private final Context gContext;
    private final ImageView[] gImages;
    
    int mGalleryItemBackground;


    public MyGalleryCoverFlowAdapter(Context pContext, String[] pImageUris, int pImageSize, float pShadowHeight, int gLoadingImageId) {
    	this.gContext = pContext;
        this.gImageUris = pImageUris;
        this.gImageSize = pImageSize;
        this.gShadowHeight = pShadowHeight;
        this.gLoadingImageId = gLoadingImageId;
        
        gImages = new ImageView[gImageUris.length];
    }

    public MyGalleryCoverFlowAdapter(Context pContext, List<String> pImageUris, int pImageSize, float pShadowHeight, int gLoadingImageId) {
       	// The list is copied into an array at construction, so later changes to the list are not
       	// seen and the count stays fixed.
       	String[] gImageUris = new String[pImageUris.size()];
    	for(int i=0; i<pImageUris.size(); i++){
    		gImageUris[i] = pImageUris.get(i);
    	}
    	
    	this.gContext = pContext;
        this.gImageUris = gImageUris;
        this.gImageSize = pImageSize;
        this.gShadowHeight = pShadowHeight;
        this.gLoadingImageId = gLoadingImageId;
        
        gImages = new ImageView[gImageUris.length];
    }
    
    
    public int getCount() {
        return gImageUris.length;
    }

    /**
     * Items are identified by position alone; the boxed index is returned rather than the uri.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
    
    // 將所有image讀取先公用
	public boolean preLoading(){
        for(int i=0; i<gImageUris.length; i++) {
        	gImages[i] = new ImageView(gContext);
        	// The height leaves room for the shadow below the image: size 200 with shadow height
        	// 0.5 gives 200 × 1.5 = 300 px.
        	gImages[i].setLayoutParams(new Gallery.LayoutParams(gImageSize, (int) (gImageSize * (gShadowHeight + 1) ) ));
              
        	gImages[i].setImageResource(gLoadingImageId);	// loading Image
        		
        	myAsyncTaskToShowImage gBackgound = new myAsyncTaskToShowImage(gImages[i], null, gImageUris[i], gImageSize, gShadowHeight, -10);
        	gBackgound.execute(i);	
        }
		
		return true;
	}
    

    public View getView(int position, View convertView, ViewGroup parent) {
    	return gImages[position];

    }

    private Resources getResources() {
        return null;
    }
}
