/*
 * Binds ClassificationDetailsActivity's recycler field to the view with id recycler found under a
 * source view, and clears it on unbind. The one-argument constructor searches the window's decor
 * view, and a second unbind throws.
 */
package com.prisanex.fivevtb.ui.mime.classification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prisanex.fivevtb.R;

public class ClassificationDetailsActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private ClassificationDetailsActivity target;

  public ClassificationDetailsActivity_ViewBinding(ClassificationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassificationDetailsActivity_ViewBinding(ClassificationDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming 'recycler' if the view is missing or is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassificationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
