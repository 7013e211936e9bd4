/*
 * Builds and shows AlertDialogs and a toast-like overlay. There are dialogs with buttons the
 * caller supplies, prompts that close themselves after a delay, a dialog with an image and text,
 * and exit or return-home confirmations that report the user's choice through a one-element
 * boolean array. Most helpers wrap the context in Holo Light, render the message as HTML and give
 * the window the DialogAnimations_Default animation. Delays use a Handler made on the calling
 * thread, so callers must be on a Looper thread, normally the UI thread.
 */
package studio.norvavel.library.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import studio.norvavel.library.R;

/**
 * 功能：對話訊息
 * */
public class CommonDialog {
    /**
     * 功能：一般對話訊息的繪製(含按鈕)
     * */
    public static void Dialog(Context gContext,
                              int gIcon,
                              String gTitle,
                              String gMessage,
                              List<DialogButton> gButtonItems) {
        // The ContextThemeWrapper styles the dialog with Theme_Holo_Light whatever the caller's
        // theme is.
        AlertDialog.Builder gBuilder = new AlertDialog.Builder(new ContextThemeWrapper(
                gContext, android.R.style.Theme_Holo_Light)).setIcon(gIcon)
                .setTitle(gTitle);
        if (gMessage != null && !gMessage.equals("")) {
            // HTML rendering collapses raw line breaks, so newlines become <br>; for example
            // "a\nb" shows on two lines. A null or empty message leaves out the message area.
            gBuilder.setMessage(Html.fromHtml(gMessage.replaceAll("\n", "<br>")));
        }
        // Buttons are placed by position: the first is positive, the last is negative and any in
        // between are neutral. With A, B, C you get A positive, B neutral and C negative; with
        // two, A is positive and B negative; with one, only a positive button. The builder has one
        // neutral slot, so with four or more items each middle item replaces the previous one. The
        // list must be non-null, and an empty list gives no buttons.
        int gNumButton = 0;
        for (DialogButton gButtonOne : gButtonItems) {
            if (++gNumButton == 1) {
                gBuilder.setPositiveButton(gButtonOne.buttonText, gButtonOne.buttonListener);
            } else if (gNumButton == gButtonItems.size()) {
                gBuilder.setNegativeButton(gButtonOne.buttonText, gButtonOne.buttonListener);
            } else {
                gBuilder.setNeutralButton(gButtonOne.buttonText, gButtonOne.buttonListener);
            }
        }
        AlertDialog gAlertDialog = gBuilder.create();
        // Set on the window attributes before show so the style covers the dialog's entry and
        // exit.
        gAlertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        gAlertDialog.show();
    }

    /**
     * 功能：一般對話訊息的繪製(不含按鈕)
     * */
    public static void Prompt(Context gContext,
                              int gIcon,
                              String gTitle,
                              String gMessage,
                              long tmpSeconds) {
        // Alignment 0 keeps the message in its default left alignment.
        Prompt(gContext, gIcon, gTitle, gMessage, 0, tmpSeconds);
    }

    /**
     * 功能：一般對話訊息的繪製(不含按鈕，含文字位置)
     * @param tmpAlign 1 -> center 2 -> right 0 -> left
     * */
    public static void Prompt(Context gContext,
                              int gIcon,
                              String gTitle,
                              String gMessage,
                              int tmpAlign,
                              long tmpSeconds) {
        AlertDialog.Builder gBuilder = new AlertDialog.Builder(new ContextThemeWrapper(
                gContext, android.R.style.Theme_Holo_Light)).setIcon(gIcon)
                .setTitle(gTitle);
        if (gMessage != null && !gMessage.equals("")) {
            gBuilder.setMessage(Html.fromHtml(gMessage.replaceAll("\n", "<br>")));
        }
        // A zero delay keeps the prompt open until the user taps OK; the listener is empty, and
        // the tap closes the dialog by default. A positive delay gives a prompt with no buttons
        // that closes itself, and a negative one adds neither a button nor a timer.
        if (tmpSeconds == 0) {
            gBuilder.setPositiveButton(gContext.getString(R.string.button_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                        }
                    });
        }
        final AlertDialog gAlertDialog = gBuilder.create();
        gAlertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        gAlertDialog.show();
        // The message TextView only exists after show, so gravity is set afterwards. Values other
        // than 1 and 2 keep the default.
        if (tmpAlign == 1){
            TextView tmpMsgTextView = gAlertDialog.findViewById(android.R.id.message);
            tmpMsgTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (tmpAlign == 2) {
            TextView tmpMsgTextView = gAlertDialog.findViewById(android.R.id.message);
            tmpMsgTextView.setGravity(Gravity.RIGHT);
        }
        // postDelayed counts in milliseconds, so tmpSeconds = 2000 closes the prompt after two
        // seconds, unless its window has already gone with the activity.
        if (tmpSeconds > 0) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (gAlertDialog.getWindow().getDecorView().isAttachedToWindow())
                        gAlertDialog.dismiss();
                }
            }, tmpSeconds);
        }
    }

    /**
     * 功能：將view模擬成為Toast型態
     * */
    public static void Toast(Activity tmpActivity,
                             final View pView,
                             final long tmpSeconds,
                             Animation inAnimation,
                             long tmpInAnimationTime,
                             final Animation pOutAnimation,
                             final long tmpOutAnimationTime) {
        // The view covers the whole content area. Later it is only hidden, never removed, so each
        // call needs a view that has no parent yet.
        tmpActivity.addContentView(pView, new android.view.ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The hide is scheduled from the moment of the call, so the in-animation eats into the
        // visible time; 3000 with a 500 ms fade-in leaves the view fully shown for about 2.5 s.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // With an out-animation and a positive duration, the view is hidden when that
                // animation ends; otherwise it is hidden at once.
                if (pOutAnimation != null && tmpOutAnimationTime > 0) {
                    pOutAnimation.setDuration(tmpOutAnimationTime);
                    pOutAnimation.setRepeatCount(0);
                    pOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            pView.setVisibility(View.GONE);
                        }
                    });
                    // Clearing first stops any in-animation still attached, so the out-animation
                    // replaces it.
                    pView.clearAnimation();
                    pView.setAnimation(pOutAnimation);
                    pOutAnimation.startNow();
                } else {
                    pView.setVisibility(View.GONE);
                }
            }
        }, tmpSeconds);
        // Plays once over tmpInAnimationTime ms; with no animation or a non-positive time, the
        // view simply appears.
        if (inAnimation != null && tmpInAnimationTime > 0) {
            inAnimation.setDuration(tmpInAnimationTime);
            inAnimation.setRepeatCount(0);
            pView.setAnimation(inAnimation);
            inAnimation.startNow();
        }
    }

    /**
     * 功能：一般含圖片之對話訊息的繪製
     * */
    public static void showImageDialog(Context gContext,
                                       int gIcon,
                                       String gTitle,
                                       String gMessage,
                                       int MyImage) {
        ImageView imageView = new ImageView(gContext);
        // Zero means no image, so the ImageView stays empty.
        if (MyImage != 0){
            imageView.setImageResource(MyImage);
        }
        TextView textView = new TextView(gContext);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (gMessage != null && !gMessage.equals("")) {
            // The extra trailing <br> leaves a blank line below the text.
            textView.setText(Html.fromHtml(gMessage.replaceAll("\n", "<br>") + "<br>"));
        }
        LinearLayout gLayout = new LinearLayout(gContext);
        gLayout.setOrientation(LinearLayout.VERTICAL);
        // Added first so the image sits above the centred text.
        gLayout.addView(imageView);
        gLayout.addView(textView);
        // Unlike the other helpers, this dialog keeps the caller's theme and sets no window
        // animation.
        AlertDialog.Builder gBuilder = new AlertDialog.Builder(gContext)
                .setIcon(gIcon)
                .setTitle(gTitle)
                .setView(gLayout)
                .setPositiveButton(gContext.getString(R.string.button_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
        gBuilder.create().show();
    }

    /**
     * 功能：判斷程式離開時之警示
     * */
    public static void AppWillBeClosed(final Activity tmpActivity,
                                       final boolean MyAskCloseFlag[],
                                       String gMessage){
        // Delegates with a Holo Light wrapper around the activity.
        AppWillBeClosed(tmpActivity, MyAskCloseFlag, gMessage, new ContextThemeWrapper(tmpActivity, android.R.style.Theme_Holo_Light));
    }

    /**
     * 功能：判斷程式離開時之警示
     * */
    public static void AppWillBeClosed(final Activity tmpActivity,
                                       final boolean MyAskCloseFlag[],
                                       String gMessage,
                                       ContextThemeWrapper theme){
        AlertDialog.Builder BuildCheckUserExitDialog = new AlertDialog.Builder(
                theme)
                .setTitle(tmpActivity.getString(R.string.message_is_app_close))
                .setPositiveButton(tmpActivity.getString(R.string.button_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The array reports the choice: OK writes false and finishes the
                                // activity, Cancel writes true, and the rank button leaves it
                                // unchanged. The array needs at least one element.
                                MyAskCloseFlag[0] = false;
                                tmpActivity.finish();
                            }
                        })
                // 點此鈕為APP排名
                .setNeutralButton(tmpActivity.getString(R.string.button_rank_app),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The URI is built from the calling app's own package name and
                                // opened through an ACTION_VIEW intent; with no store app to take
                                // it, nothing opens.
                                Uri uri = Uri.parse("market://details?id="
                                        + tmpActivity.getPackageName());
                                Intent gotomarket = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    tmpActivity.startActivity(gotomarket);
                                } catch (ActivityNotFoundException e) {
                                }
                            }
                        })
                .setNegativeButton(tmpActivity.getString(R.string.button_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                MyAskCloseFlag[0] = true;
                            }
                        });
        if (gMessage != null && !gMessage.equals("")) {
            // Unlike Dialog, newlines are not turned into <br> here, so callers must put <br> in
            // the message for line breaks.
            BuildCheckUserExitDialog.setMessage(Html.fromHtml(gMessage));
        }
        AlertDialog UserExitDialog = BuildCheckUserExitDialog.create();
        UserExitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        UserExitDialog.show();
    }

    /**
     * 功能：判斷程式是否回到手機首頁之警示
     * */
    public static void AppWillBeReturnHome(final Activity tmpActivity,
                                           final boolean MyAskCloseFlag[],
                                           String gMessage) {
        // The default action matches the exit dialog's OK: it writes false and finishes the
        // activity.
        AppWillBeReturnHome(tmpActivity, MyAskCloseFlag, gMessage, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MyAskCloseFlag[0] = false;
                tmpActivity.finish();
            }
        });
    }

    /**
     * 功能：判斷程式是否回到手機首頁之警示
     * */
    public static void AppWillBeReturnHome(final Activity tmpActivity,
                                           final boolean MyAskCloseFlag[],
                                           String gMessage,
                                           DialogInterface.OnClickListener tmpClickState) {
        AlertDialog.Builder BuildCheckUserExitDialog = null;
        AlertDialog DialogAlert = null;
        /*
         * 警告用戶是否離開此遊戲並回到首頁
         */
        BuildCheckUserExitDialog = new AlertDialog.Builder(
                new ContextThemeWrapper(tmpActivity,
                        android.R.style.Theme_Holo_Light))
                .setTitle(
                        tmpActivity
                                .getString(R.string.message_is_app_return_home))
                .setPositiveButton(
                        tmpActivity.getString(R.string.label_return_home),
                        tmpClickState)
                .setNegativeButton(
                        tmpActivity.getString(R.string.label_continue_game),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                MyAskCloseFlag[0] = true;
                            }
                        });
        if (gMessage != null && !gMessage.equals("")) {
            BuildCheckUserExitDialog.setMessage(Html.fromHtml(gMessage));
        }
        DialogAlert = BuildCheckUserExitDialog.create();
        DialogAlert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        DialogAlert.show();
    }
}
