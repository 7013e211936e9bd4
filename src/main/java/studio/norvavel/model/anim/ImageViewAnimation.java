/*
 * Animates one named float property of an ImageView in up to three chained ObjectAnimator stages,
 * swaps the shown image between stages through ImageUtil, and finally calls a method on the
 * activity by name. Each stage is started from the end listener of the stage before, so the stages
 * run strictly in order and share the captured parameters. The shorter overload passes no first
 * image and no clearing, so every first-image step leaves the view unchanged. A zero duration
 * skips the animation and shows the second image at once.
 */
package studio.norvavel.model.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import studio.norvavel.library.image.ImageUtil;

public class ImageViewAnimation {
    public static void FlipAnimation(Activity activity, ImageView iv, String pFlipType, String pImageForegroundGif2, Bitmap pImageForegroundBitmap2, int pImageForegroundScale2, Bitmap pImageBackgroundBitmap2, boolean pImageCanSetupNull2, float pStartAngle, float pEndAngle, long pDurationTime, final String pAnimatorEndProcess) {
        FlipAnimation(activity, iv, pFlipType, null, null, 2, null, false, pImageForegroundGif2, pImageForegroundBitmap2, pImageForegroundScale2, pImageBackgroundBitmap2, pImageCanSetupNull2, pStartAngle, pEndAngle, pDurationTime, pAnimatorEndProcess);
    }

    // Flips in stages: up to 90 degrees, then 270 to 180+x showing image 2, then 270 to the end angle showing image 1.
    // pAnimatorEndProcess names a no-argument method on the activity that is invoked by reflection.
    public static void FlipAnimation(final Activity activity, final ImageView iv, final String pFlipType, final String pImageForegroundGif1, final Bitmap pImageForegroundBitmap1, final int pImageForegroundScale1, final Bitmap pImageBackgroundBitmap1, final boolean pImageCanSetupNull1, final String pImageForegroundGif2, final Bitmap pImageForegroundBitmap2, final int pImageForegroundScale2, final Bitmap pImageBackgroundBitmap2, final boolean pImageCanSetupNull2, float pStartAngle, final float pEndAngle, final long pDurationTime, final String pAnimatorEndProcess) {
        // With zero duration no animator is built: the second image is shown and the end method is
        // called directly. Reflection failures, such as the activity having no public method of
        // that name, are ignored.
        if (pDurationTime == 0) {
            ImageUtil.ShowImageBitmapOrGif(activity, iv, pImageForegroundGif2, pImageForegroundBitmap2, pImageForegroundScale2, pImageBackgroundBitmap2, pImageCanSetupNull2);
            if (pAnimatorEndProcess != null) {
                try {
                    activity.getClass().getMethod(pAnimatorEndProcess).invoke(activity);
                } catch (Exception e) {
                }
            }
        } else {
            // The first image is shown only when starting from exactly 0. A flip that starts at
            // another angle keeps whatever the view already shows.
            if (pStartAngle == 0f)
                ImageUtil.ShowImageBitmapOrGif(activity, iv, pImageForegroundGif1, pImageForegroundBitmap1, pImageForegroundScale1, pImageBackgroundBitmap1, pImageCanSetupNull1);
            // Runs the end method once the last stage has finished.
            final AnimatorListenerAdapter endProcess = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        activity.getClass().getMethod(pAnimatorEndProcess).invoke(activity);
                    } catch (Exception e) {
                    }
                }
            };
            // Stage 1 is capped at 90 when the end angle lies beyond it. Otherwise this single
            // stage is the whole animation.
            ObjectAnimator animator = ObjectAnimator.ofFloat(iv, pFlipType, pStartAngle, (pEndAngle > 90f ? 90f : pEndAngle));
            // Durations split pDurationTime by each stage's share of the end angle. With end 360
            // and duration 400, stage 1 gets 400*90/360 = 100 ms.
            animator.setDuration((long) (pDurationTime * (pEndAngle > 90f ? 90f / pEndAngle : 1f)));
            if (pEndAngle > 90f)
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ImageUtil.ShowImageBitmapOrGif(activity, iv, pImageForegroundGif2, pImageForegroundBitmap2, pImageForegroundScale2, pImageBackgroundBitmap2, pImageCanSetupNull2);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, pFlipType, 270f, 180f + (pEndAngle > 270f ? 270f : pEndAngle));
                        // With end 360 and duration 400, this stage runs from 270 to 450 for
                        // 400*(270-90)/360 = 200 ms. With end 180, it runs from 270 to 360 for 200
                        // ms.
                        animator.setDuration((long) (pDurationTime * ((pEndAngle > 270f ? 270f : pEndAngle) - 90f) / pEndAngle));
                        // Past 270 a third stage follows. Otherwise this is the final stage and
                        // gets the shared end listener.
                        if (pEndAngle > 270f)
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    ImageUtil.ShowImageBitmapOrGif(activity, iv, pImageForegroundGif1, pImageForegroundBitmap1, pImageForegroundScale1, pImageBackgroundBitmap1, pImageCanSetupNull1);
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv, pFlipType, 270f, pEndAngle);
                                    // The last share, 400*(360-270)/360 = 100 ms for end 360,
                                    // makes the three stages add up to the full 400 ms.
                                    animator.setDuration((long) (pDurationTime * ((pEndAngle - 270f) / pEndAngle)));
                                    if (pAnimatorEndProcess != null)
                                        animator.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                try {
                                                    activity.getClass().getMethod(pAnimatorEndProcess).invoke(activity);
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                                    animator.start();
                                }
                            });
                        else if (pAnimatorEndProcess != null)
                            animator.addListener(endProcess);
                        animator.start();
                    }
                });
            else if (pAnimatorEndProcess != null)
                animator.addListener(endProcess);
            animator.start();
        }
    }
}
