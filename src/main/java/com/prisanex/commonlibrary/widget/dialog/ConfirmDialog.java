/*
 * Sets up an AlertDialog entirely in its constructor, so the message and both buttons are in place
 * before show. Each button calls one method of the listener it was given.
 */
package com.prisanex.commonlibrary.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks to confirm a message: 确定 calls confirm, 取消 calls cancel; either closes the dialog.
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    /**
     * listener is dereferenced only when a button is pressed, so a null one fails then, not at
     * construction.
     */
    public ConfirmDialog(Context context, String message, OnDialogClickListener listener) {
        super(context);
        setMessage(message);
        // BUTTON_POSITIVE carries 确定 and BUTTON_NEGATIVE carries 取消, as the platform places them.
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.confirm();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.cancel();
            }
        });
    }
}
