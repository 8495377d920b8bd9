/*
 * Binds SearchShowFragment's RecyclerView from its view by id and clears it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.prisanex.fivevtb.ui.mime.search.fra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.fivevtb.R;

public class SearchShowFragment_ViewBinding implements Unbinder {
  private SearchShowFragment target;

  public SearchShowFragment_ViewBinding(SearchShowFragment target, View source) {
    this.target = target;

    // A missing R.id.recycler, or one that is not a RecyclerView, throws here at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
