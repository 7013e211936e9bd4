/*
 * Supplies gallery item views lazily. The first getView for a position creates its ImageView,
 * sizes it, shows the loading drawable, starts myAsyncTaskToShowImage on it with that position's
 * uri, and caches it in gImages. Later calls for the same position return the cached view, so each
 * position is built and its task started only once. convertView is never reused.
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

public class MyGalleryCoverFlowAdapterForNoPreload extends BaseAdapter {
    private final String[] gImageUris;
    private final ImageView[] gImages;
    private final int gImageSize;
    private final float gShadowHeight;
    private final int  gLoadingImageId;
    private final Context gContext;
    
    int mGalleryItemBackground;


    public MyGalleryCoverFlowAdapterForNoPreload(Context pContext, String[] pImageUris, int pImageSize, float pShadowHeight, int gShadowId) {
    	this.gContext = pContext;
        this.gImageUris = pImageUris;
        this.gImageSize = pImageSize;
        this.gShadowHeight = pShadowHeight;
        // The last constructor argument is stored as the drawable shown while an item waits in
        // getView.
        this.gLoadingImageId = gShadowId;
        
        gImages = new ImageView[gImageUris.length];
    }

    public MyGalleryCoverFlowAdapterForNoPreload(Context pContext, List<String> pImageUris, int pImageSize, float pShadowHeight, int pShadowId) {
       	// Copies the list into a fixed array, so the adapter's count does not follow later changes
       	// to the list.
       	String[] gImageUris = new String[pImageUris.size()];
    	for(int i=0; i<pImageUris.size(); i++){
    		gImageUris[i] = pImageUris.get(i);
    	}
    	
    	this.gContext = pContext;
        this.gImageUris = gImageUris;
        this.gImageSize = pImageSize;
        this.gShadowHeight = pShadowHeight;
        this.gLoadingImageId = pShadowId;
        
        gImages = new ImageView[gImageUris.length];
    }
    
    
    public int getCount() {
        return gImageUris.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }
    

    public View getView(int position, View convertView, ViewGroup parent) {
    	// A null slot means this position has never been requested; the check keeps a second task
    	// from being started for a view that is already loading.
    	if (gImages[position] == null) {
    		gImages[position] = new ImageView(gContext);
    		gImages[position].setLayoutParams(new Gallery.LayoutParams(gImageSize, (int) (gImageSize * (gShadowHeight + 1) ) ));
          
    		gImages[position].setImageResource(gLoadingImageId);		// loading Image
	
    		myAsyncTaskToShowImage gBackgound = new myAsyncTaskToShowImage(gImages[position], null, gImageUris[position], gImageSize, gShadowHeight, -10);
    		gBackgound.execute(position);
    		
    	}

        return gImages[position];

    }

    private Resources getResources() {
        return null;
    }
}
