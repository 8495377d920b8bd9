/*
 * Binds FeedbackActivity's QQ text, content field and tip text, and sends clicks on the commit
 * button and the QQ layout to the activity's single onViewClicked, which receives the tapped view
 * to tell them apart. unbind detaches both listeners and drops the view references before the
 * toolbar fields are cleared.
 */
package com.prisanex.commonlibrary.baseUi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private FeedbackActivity target;
  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View viewtvcommit;
  private View viewlayoutqq;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View viewtvcommit = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    this.viewtvcommit = viewtvcommit;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // a main-thread post re-enables clicks, so a quick double tap reaches onViewClicked once.
    viewtvcommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View viewlayoutqq = Utils.findRequiredView(source, R.id.layout_qq, "method 'onViewClicked'");
    this.viewlayoutqq = viewlayoutqq;
    viewlayoutqq.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQq = null;
    target.etContent = null;
    target.tvTip = null;
    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes after unbind.
    viewtvcommit.setOnClickListener(null);
    viewtvcommit = null;
    viewlayoutqq.setOnClickListener(null);
    viewlayoutqq = null;

    super.unbind();
  }
}
