/*
 * Looks up five views of CollectionActivity by id under a source view and stores them in its
 * fields. The superclass binding runs first when constructed and last when unbound. The
 * one-argument form uses the activity window's decor view as the source.
 */
package com.prisanex.fivevtb.ui.mime.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prisanex.fivevtb.R;

public class CollectionActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private CollectionActivity target;

  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field rv takes the view with id recycler. The quoted text only names the field in the
    // exception raised when a view is missing or of another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rv'", RecyclerView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivClear'", ImageView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated unbind fails the check
    // above instead of clearing twice.
    this.target = null;

    target.rv = null;
    target.ivClear = null;
    target.llAdd = null;
    target.etAdd = null;
    target.tvAdd = null;

    super.unbind();
  }
}
