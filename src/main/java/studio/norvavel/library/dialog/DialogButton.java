/*
 * Pairs a caption with its click listener for CommonDialog.Dialog, which places each button by its
 * position in the list.
 */
package studio.norvavel.library.dialog;

import android.content.DialogInterface;

/**
 * 功能：一般對話框護需要之按鈕命名
 * */
public class DialogButton {
    public String buttonText;
    public DialogInterface.OnClickListener buttonListener;

    public DialogButton(String tmpText, DialogInterface.OnClickListener tmpListener) {
        this.buttonText = tmpText;
        this.buttonListener = tmpListener;
    }
}
