/*
 * Fills WrapperBaseActivity's five toolbar fields from a source view and clears them on unbind.
 * Each subclass binding calls this constructor before its own lookups and this unbind after
 * clearing its own fields.
 */
package com.prisanex.commonlibrary.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.commonlibrary.R;

/**
 * Binds the shared toolbar views. They are optional: initToolBar returns early without a toolbar.
 */
public class WrapperBaseActivity_ViewBinding implements Unbinder {
  private WrapperBaseActivity target;

  public WrapperBaseActivity_ViewBinding(WrapperBaseActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves a field null when the layout lacks that id instead of
    // throwing.
    target.mToolBar = Utils.findOptionalViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.mIvBack = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    WrapperBaseActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the next unbind meets the null check.
    this.target = null;

    target.mToolBar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
  }
}
