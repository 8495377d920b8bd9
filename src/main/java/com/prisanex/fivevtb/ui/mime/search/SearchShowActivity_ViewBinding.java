/*
 * Binds the search screen's back text, clear icon, tab strip, ViewPager2 and search box to
 * SearchShowActivity's fields, then nulls all five on unbind. Binding happens in the constructor;
 * unbind may run only once, as the second call throws.
 */
package com.prisanex.fivevtb.ui.mime.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.fivevtb.R;

public class SearchShowActivity_ViewBinding implements Unbinder {
  private SearchShowActivity target;

  public SearchShowActivity_ViewBinding(SearchShowActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must have run
    // before it.
    this(target, target.getWindow().getDecorView());
  }

  public SearchShowActivity_ViewBinding(SearchShowActivity target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException if its id is missing or the view has another type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_search_back, "field 'tvBack'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivClear'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.ivClear = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.etSearch = null;
  }
}
