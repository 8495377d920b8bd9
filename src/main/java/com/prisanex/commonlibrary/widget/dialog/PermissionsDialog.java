/*
 * Inflates dialog_permissions when the dialog is first shown and passes taps on its four text
 * views to the Callback by view id. tv_yes and tv_no dismiss before they call back; tv_yinsi and
 * tv_xieyi leave the dialog up.
 */
package com.prisanex.commonlibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prisanex.commonlibrary.R;

/**
 * The privacy consent asked before anything else runs: agree, disagree, and links to the privacy
 * policy and the user agreement. It closes only through agree or disagree.
 */
public class PermissionsDialog extends Dialog implements View.OnClickListener {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    /**
     * Never null-checked; every tap on the four views calls into it.
     */
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        // Blocks back and outside taps, so the buttons are the only way out.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        findViewById(R.id.tv_yes).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
        findViewById(R.id.tv_xieyi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_yes) {
            // Dismissed first, so the dialog is already gone when onYes runs.
            dismiss();
            callback.onYes();
        } else if (id == R.id.tv_no) {
            dismiss();
            callback.onNo();
        } else if (id == R.id.tv_yinsi) {
            // No dismiss here: after viewing the policy the user still has to agree or disagree.
            callback.onYinsi();
        } else if (id == R.id.tv_xieyi) {
            callback.onXieyi();
        }
    }
}
