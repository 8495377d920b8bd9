/*
 * Connects SearchActivity's @BindView fields to views found by id in a source view, and clears
 * them on unbind. The one-argument constructor uses the activity window's decor view as the
 * source, so the content view must be set before it runs. Each lookup requires the view to exist
 * and have the given type. unbind may run once; a second call throws IllegalStateException.
 */
package com.prisanex.fivevtb.ui.mime.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.fivevtb.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_search_back, "field 'tvBack'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivDelete'", ImageView.class);
    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_search_one, "field 'recyclerOne'", RecyclerView.class);
    target.recyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_search_two, "field 'recyclerTwo'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail, instead of nulling the fields a
    // second time.
    this.target = null;

    target.tvBack = null;
    target.ivDelete = null;
    target.recyclerOne = null;
    target.recyclerTwo = null;
    target.etSearch = null;
    target.ivClear = null;
  }
}
