/*
 * Creates and shows the library's dialogs in a single call.
 */
package com.prisanex.commonlibrary.widget.dialog;

import android.content.Context;

/**
 * Shows the library's dialogs.
 */
public class DialogUtil {

    /**
     * Returns the shown dialog so the caller can dismiss it later.
     */
    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String message, ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, message, listener);
        dialog.show();
        return dialog;
    }
}
