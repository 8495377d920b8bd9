/*
 * Binds AboutActivity's logo, name and version views on top of the shared toolbar fields, and
 * clears them before the parent clears its own.
 */
package com.prisanex.commonlibrary.baseUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    // The toolbar fields are bound first; the required lookups below throw if the layout lacks one
    // of their ids.
    super(target, source);

    this.target = target;

    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tvName = null;
    target.tvVersion = null;

    // The parent's unbind runs last and makes its own check that it hasn't been unbound already.
    super.unbind();
  }
}
