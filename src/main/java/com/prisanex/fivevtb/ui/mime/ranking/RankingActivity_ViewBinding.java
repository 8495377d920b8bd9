/*
 * Extends the base activity binding: the parent binds its own views first, then this binds the
 * ranking group and ad container, and unbind clears them before handing on to the parent.
 */
package com.prisanex.fivevtb.ui.mime.ranking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prisanex.fivevtb.R;

public class RankingActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private RankingActivity target;

  public RankingActivity_ViewBinding(RankingActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before super.unbind means a repeat call throws here, before the parent is
    // reached.
    this.target = null;

    target.llGroup = null;
    target.layout_ad = null;

    super.unbind();
  }
}
