/*
 * Assigns RecommendFragment's six view fields from the inflated root in the constructor and sets
 * them back to null in unbind, so the fragment keeps no view references afterwards.
 */
package com.prisanex.fivevtb.ui.mime.main.fra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.fivevtb.R;

/**
 * Binds the six views of RecommendFragment; findRequiredViewAsType throws if an id is missing or
 * has another type.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which also serves as the marker that the
     * bindings are cleared.
     */
    private RecommendFragment target;

    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'recyclerOne'", RecyclerView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'recycler'", RecyclerView.class);
        target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClass'", ImageView.class);
        target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
        target.tvExhibition = Utils.findRequiredViewAsType(source, R.id.tv_exhibition, "field 'tvExhibition'", TextView.class);
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // unbind works once only; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerOne = null;
        target.recycler = null;
        target.ivClass = null;
        target.ivRanking = null;
        target.tvNew = null;
        target.tvExhibition = null;
    }
}
