/*
 * Binds four views of ExhibitionCollectionActivity by id from a source view into its fields.
 * unbind clears those fields and then the superclass's bindings. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.prisanex.fivevtb.ui.mime.exhibition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prisanex.fivevtb.R;

public class ExhibitionCollectionActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private ExhibitionCollectionActivity target;

  public ExhibitionCollectionActivity_ViewBinding(ExhibitionCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExhibitionCollectionActivity_ViewBinding(ExhibitionCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field recycler is bound to id rv_all, so renaming that id in the layout requires the
    // same change here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'recycler'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitionCollectionActivity target = this.target;
    // The first unbind sets target to null, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvCount = null;
    target.llName = null;
    target.tvName = null;

    super.unbind();
  }
}
