/*
 * An ImageView that plays a one-shot scale, rotate or vertical move animation each time it is made
 * visible through setVisibility. The animation kind, start and end values, duration and
 * interpolator come from XML attributes when the view is inflated. The context-only constructor
 * keeps the field defaults. Each VISIBLE call builds a new Animation from the current fields, so
 * setAnimationDuration affects the next appearance.
 */
package studio.norvavel.library.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import studio.norvavel.library.R;

public class DisplayAnimationImageView extends ImageView {
    /**
     * One of scale, rotate or move; any other value shows the view without animation.
     */
    private String gAnimationType = "scale";
    /**
     * Start and end values: scale factors for scale, degrees for rotate, vertical pixel offsets
     * for move.
     */
    private float gStartValue = 0.5f;
    private float gToValue = 1.0f;
    private int gAnimationDuration = 1000;
    private int gInterpolator = 0; // 0:default 1:overshoot

    public DisplayAnimationImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        loadStateFromAttrs(attrs);
    }

    public DisplayAnimationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayAnimationImageView(Context context) {
        super(context);
    }

    /**
     * Reads the animation settings from the supplied attribute set.
     *
     * @param attrs The attributes to parse.
     */
    private void loadStateFromAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(attrs, R.styleable.DisplayAnimationImageView);

            String type = a.getString(R.styleable.DisplayAnimationImageView_imageAnimationType);
            if (type != null)
                gAnimationType = type;
            // Defaults depend on the chosen type. Scale runs from 0.5 to 1.0, rotate from 90 to 0
            // degrees, and move from -100 to 0 pixels, sliding in from above. An unknown type
            // defaults both values to 0.
            float gDefaultStartValue = 0.0f;
            float gDefaultToValue = 0.0f;
            if (gAnimationType.equals("scale")) {
                gDefaultStartValue = 0.5f;
                gDefaultToValue = 1.0f;
            }
            else if (gAnimationType.equals("rotate")) {
                gDefaultStartValue = 90.0f;
            }
            else if (gAnimationType.equals("move")) {
                gDefaultStartValue = -100f;
            }

            gStartValue = a.getFloat(R.styleable.DisplayAnimationImageView_imageAnimationStartValue, gDefaultStartValue);
            gToValue = a.getFloat(R.styleable.DisplayAnimationImageView_imageAnimationToValue, gDefaultToValue);
            gAnimationDuration = a.getInt(R.styleable.DisplayAnimationImageView_imageAnimationDuration, 1000);
            gInterpolator = a.getInt(R.styleable.DisplayAnimationImageView_imageAnimationInterpolator, 0);
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            if (a != null) {
                a.recycle();
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The superclass call comes first, so the view becomes visible whatever happens with the
        // animation.
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            Animation a = null;

            // Scale and rotate pivot on the view's center, at 0.5 of its own size; move keeps x at
            // 0 and shifts only y.
            if (gAnimationType.equals("scale"))
                a = new ScaleAnimation(gStartValue, gToValue, gStartValue, gToValue, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            else if (gAnimationType.equals("rotate"))
                a = new RotateAnimation(gStartValue, gToValue, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            else if (gAnimationType.equals("move"))
                a = new TranslateAnimation(0f, 0f, gStartValue, gToValue);

            // An animation type other than scale, rotate or move leaves a null here, and the view
            // simply appears.
            if (a == null)
                return;
            // Interpolator value 1 selects overshoot; any other value keeps the Animation default.
            if (gInterpolator == 1)
                a.setInterpolator(new OvershootInterpolator());

            a.setDuration(gAnimationDuration);
            a.setRepeatCount(0);
            this.setAnimation(a);
            // startNow sets the animation's start time to the current time, so it plays at once.
            a.startNow();
        }
    }

    public void setAnimationDuration(int value) {
        gAnimationDuration = value;
    }
}
