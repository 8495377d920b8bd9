/*
 * Connects the activity's annotated view fields to views in its layout by looking up each view by
 * id and type, and clears those fields on unbind. Calling unbind a second time throws.
 */
package com.prisanex.fivevtb.ui.mime.classification;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prisanex.fivevtb.R;

public class ClassificationActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private ClassificationActivity target;

  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    // The window's decor view is used as the root for the lookups, so the content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'recyclerOne'", RecyclerView.class);
    target.recyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'recyclerTwo'", RecyclerView.class);
    target.recyclerThree = Utils.findRequiredViewAsType(source, R.id.recycler_three, "field 'recyclerThree'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.recyclerOne = null;
    target.recyclerTwo = null;
    target.recyclerThree = null;
    target.layout_ad = null;

    // The superclass releases its own bindings after this class clears its fields.
    super.unbind();
  }
}
