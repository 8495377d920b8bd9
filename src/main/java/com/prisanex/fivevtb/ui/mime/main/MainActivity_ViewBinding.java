/*
 * Binds the main screen's two bottom radio buttons and its page ViewPager to MainActivity's
 * fields, and clears them again on unbind.
 */
package com.prisanex.fivevtb.ui.mime.main;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.fivevtb.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no view given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException here, at bind time.
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    target.pageView = Utils.findRequiredViewAsType(source, R.id.main_page, "field 'pageView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_one = null;
    target.rb_mine = null;
    target.pageView = null;
  }
}
