/*
 * A LinearLayout that plays a one-shot scale, rotate or vertical move animation whenever it is
 * made visible through setVisibility(VISIBLE). The XML constructors read the animation settings
 * into fields once. Each such setVisibility call builds a fresh Animation from those fields, so
 * setAnimationDuration affects later calls. The one-argument constructor reads no attributes, so
 * that view keeps a 1000 ms scale from 0.5 to 1.0.
 */
package studio.norvavel.library.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import studio.norvavel.library.R;

public class DisplayAnimationLinearLayout extends LinearLayout {
    private String gAnimationType = "scale";
    private float gStartValue = 0.5f,gToValue = 1.0f;
    private int gAnimationDuration = 1000,gInterpolator = 0;
    public DisplayAnimationLinearLayout(Context context) {
        super(context);
    }

    public DisplayAnimationLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayAnimationLinearLayout(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        loadStateFromAttrs(attrs);
    }

    /**
     * A null AttributeSet keeps the field defaults. The null check in finally covers
     * obtainStyledAttributes throwing before the array is assigned.
     */
    private void loadStateFromAttrs(AttributeSet attrs) {
        if (attrs == null)
            return;
        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.DisplayAnimationLinearLayout
            );
            float sv = 0f,tv = 1.0f;
            // getString returns null when the attribute is not set in XML, and then the type
            // stays "scale".
            String type = a.getString(
                    R.styleable.DisplayAnimationLinearLayout_layoutAnimationType
            );
            if (type != null)
                gAnimationType = type;
            // These per-type values are used only when the start or end attribute is absent from
            // XML: scale 0.5 to 1.0, rotate 90 to 0 degrees, move -100 to 0, and 0 to 0 for any
            // other type string.
            if(gAnimationType.equals("scale")){
                sv = 0.5f;
                tv = 1.0f;
            }
            else{
                sv = 0f;
                tv = 0f;
                if(gAnimationType.equals("rotate")){
                    sv = 90.0f;
                    tv = 0f;
                }
                else if(gAnimationType.equals("move")){
                    sv = -100.0f;
                    tv = 0f;
                }
            }
            gStartValue = a.getFloat(
                    R.styleable.DisplayAnimationLinearLayout_layoutAnimationStartValue
            ,sv);
            gToValue = a.getFloat(
                    R.styleable.DisplayAnimationLinearLayout_layoutAnimationToValue
            ,tv);
            gAnimationDuration = a.getInt(
                    R.styleable.DisplayAnimationLinearLayout_layoutAnimationDuration
            ,1000);
            // Only the value 1 selects an overshoot interpolator in setVisibility; any other value
            // keeps the animation's default interpolator.
            gInterpolator = a.getInt(
                    R.styleable.DisplayAnimationLinearLayout_layoutAnimationInterpolator
            ,0);
        } finally {
            if (a != null)
                a.recycle();
        }
    }

    @Override
    public void setVisibility(int newVisible) {
        super.setVisibility(newVisible);
        // The visibility change is applied first in every case, so GONE and INVISIBLE hide the
        // view without animation.
        if(newVisible == VISIBLE){
            Animation animation = null;
            if(gAnimationType.equals("scale")){
                // Both axes scale by the same factors around the view's centre; with defaults the
                // view grows from half size to full size.
                animation = new ScaleAnimation(gStartValue, gToValue, gStartValue, gToValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }
            else if(gAnimationType.equals("rotate")) {
                animation = new RotateAnimation(gStartValue, gToValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }
            else if(gAnimationType.equals("move")) {
                // Moves only vertically, in pixels: with defaults the view starts 100 pixels above
                // its laid-out position and slides down into place.
                animation = new TranslateAnimation(0.0f,0f,gStartValue,gToValue);
            }
            // An unrecognised type string yields no animation, so the view simply appears.
            if(animation != null){
                if(gInterpolator == 1)
                    animation.setInterpolator(new OvershootInterpolator());
                animation.setDuration(gAnimationDuration);
                animation.setRepeatCount(0);
                this.setAnimation(animation);
                animation.startNow();
            }
        }
    }

    public void setAnimationDuration(int duration) {
        this.gAnimationDuration = duration;
    }
}
