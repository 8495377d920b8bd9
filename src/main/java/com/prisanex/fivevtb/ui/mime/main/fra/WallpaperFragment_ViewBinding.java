/*
 * Binds WallpaperFragment's one RecyclerView from its view by id and nulls it on unbind; a second
 * unbind throws.
 */
package com.prisanex.fivevtb.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.fivevtb.R;

public class WallpaperFragment_ViewBinding implements Unbinder {
  private WallpaperFragment target;

  public WallpaperFragment_ViewBinding(WallpaperFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if R.id.recycler is missing from source or is not a
    // RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WallpaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
