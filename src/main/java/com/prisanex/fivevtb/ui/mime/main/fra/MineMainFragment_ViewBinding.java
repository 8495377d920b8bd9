/*
 * Wires MineMainFragment's ButterKnife fields to the views of its inflated layout and later clears
 * them. The constructor looks up each id in source and casts the view to the field's type.
 * Utils.findRequiredViewAsType throws when a view is missing or of the wrong type, naming the
 * field from the description string. unbind nulls every field and can be called only once.
 */
package com.prisanex.fivevtb.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.fivevtb.R;

public class MineMainFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private MineMainFragment target;

    public MineMainFragment_ViewBinding(MineMainFragment target, View source) {
        this.target = target;

        target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_mine_about_us, "field 'llAboutUs'", LinearLayout.class);
        target.llYinsi = Utils.findRequiredViewAsType(source, R.id.ll_mine_yinsi, "field 'llYinsi'", LinearLayout.class);
        target.llTiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_mine_tiaokuan, "field 'llTiaokuan'", LinearLayout.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_mine_message, "field 'llMessage'", LinearLayout.class);
        target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_mine_download, "field 'llDown'", LinearLayout.class);
        target.llRecords = Utils.findRequiredViewAsType(source, R.id.ll_mine_records, "field 'llRecords'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_c_count, "field 'tvCount'", TextView.class);
        target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MineMainFragment target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of a destroyed layout.
        target.llAboutUs = null;
        target.llYinsi = null;
        target.llTiaokuan = null;
        target.llMessage = null;
        target.llDown = null;
        target.llRecords = null;
        target.recycler = null;
        target.tvCount = null;
        target.layout_ad = null;
    }
}
