package studio.norvavel.model.CoverFlow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery subclass that tilts each child about its Y axis by how far its centre is from the
 * coverflow centre, giving a cover-flow look.
 */
public class MyGalleryCoverFlow extends Gallery {
	
    /**
     * Graphics Camera used for transforming the matrix of ImageViews
     */
    private Camera mCamera = new Camera();

    /**
     * The maximum angle the Child ImageView will be rotated by
     * 設定旋轉角度
     */
    private int mMaxRotationAngle = 60;

    /**
     * The maximum zoom on the centre Child (not applied by the transformation)
     * 設定縮放比例
     */
    private int mMaxZoom = -120;

    /**
     * The Centre of the Coverflow
     */
    private int mCoveflowCenter;


	public MyGalleryCoverFlow(Context context) {
		super(context);
        // 在viewGroup底下也需要設置setStaticTransformationsEnabled
        setStaticTransformationsEnabled(true);
	}
	
	public MyGalleryCoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
        // Without this flag the Gallery never calls getChildStaticTransformation, so children
        // would draw flat.
        setStaticTransformationsEnabled(true);
	}
	
	public MyGalleryCoverFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        setStaticTransformationsEnabled(true);
	}

    /**
     * Get the max rotational angle of the image
     * @return the mMaxRotationAngle
     */
    public int getMaxRotationAngle() {
        return mMaxRotationAngle;
    }

    /**
     * Set the max rotational angle of each image
     * @param maxRotationAngle the mMaxRotationAngle to set
     */
    public void setMaxRotationAngle(int maxRotationAngle) {
        mMaxRotationAngle = maxRotationAngle;
    }

    /**
     * Get the max zoom of the centre image
     * @return the mMaxZoom
     */
    public int getMaxZoom() {
        return mMaxZoom;
    }

    /**
     * Set the max zoom of the centre image
     * @param maxZoom the mMaxZoom to set
     */
    public void setMaxZoom(int maxZoom) {
        mMaxZoom = maxZoom;
    }

    /**
     * Get the Center of the Coverflow
     * @return The center of this Coverflow.
     */
    private int getCenterOfCoverflow() {
        // Horizontal centre of the content area, padding excluded; e.g. width 480 with padding 20
        // and 40 gives 210 + 20 = 230.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                + getPaddingLeft();
    }

    /**
     * Get the Center of the View
     * @param view The View to get the center of
     * @return The center of the given View.
     */
    private static int getCenterOfView(View view) {
        return view.getLeft() + view.getWidth() / 2;
    }
    
    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        final int childCenter = getCenterOfView(child);
        final int childWidth = child.getWidth();
        int rotationAngle = 0;

        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        // mCoveflowCenter is only set in onSizeChanged, so before the first size change it is 0
        // and the comparison is against the left edge.
        if (childCenter == mCoveflowCenter) {
        	transformImageBitmap((ImageView)child, t, 0);
        } else {
            // Within half a child width of the centre the angle follows the offset, further out it is the maximum
            if (Math.abs((mCoveflowCenter - childCenter) / (childWidth / 2)) == 0) {
                // Integer division makes the quotient 0 only while the offset is under half a
                // child width, so the angle here grows to mMaxRotationAngle at half a width; e.g.
                // offset 50, width 200, max 60 gives 30.
                rotationAngle = (int) (((float) (mCoveflowCenter - childCenter)/ (childWidth / 2)) * mMaxRotationAngle);
            } else {
            	// Children left of centre tilt by +mMaxRotationAngle, those right of it by the
            	// negative.
            	rotationAngle = (mCoveflowCenter - childCenter > 0) ? mMaxRotationAngle : -mMaxRotationAngle;
            }
            transformImageBitmap((ImageView)child, t, rotationAngle);
        }

        // Returning true tells the Gallery to apply t when drawing this child.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached here because getChildStaticTransformation runs on every draw and needs the centre
        // after each resize.
        mCoveflowCenter = getCenterOfCoverflow();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Rotates the child around the Y axis about its centre.
     * 
     * @param child
     *            ImageView to tranform.
     * @param t
     *            transformation
     * @param rotationAngle
     *            the Angle by which to rotate the Child
     */
    private void transformImageBitmap(ImageView child, Transformation t, int rotationAngle) {
        mCamera.save();
        final Matrix imageMatrix = t.getMatrix();
        // Uses the layout params size rather than measured size, so the pivot is right only when
        // the params hold exact pixel sizes.
        final int imageHeight = child.getLayoutParams().height;
        final int imageWidth = child.getLayoutParams().width;

        // Pushes the image 100 units away from the camera before rotating, which shrinks it
        // slightly.
        mCamera.translate(0.0f, 0.0f, 100.0f);

        mCamera.rotateY(rotationAngle);
        mCamera.getMatrix(imageMatrix);
        // preTranslate and postTranslate together move the pivot from the top-left corner to the
        // image centre.
        imageMatrix.preTranslate(-imageWidth / 2, -imageHeight / 2);
        imageMatrix.postTranslate(imageWidth / 2, imageHeight / 2);
        // Pairs with save() so the shared camera starts untouched for the next child.
        mCamera.restore();
    }
}
