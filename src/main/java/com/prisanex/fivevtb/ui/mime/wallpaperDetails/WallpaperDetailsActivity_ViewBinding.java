/*
 * After the parent binding runs, looks up the wallpaper image and the download and collect buttons
 * by id into WallpaperDetailsActivity's fields; unbind nulls them, then hands on to the parent.
 */
package com.prisanex.fivevtb.ui.mime.wallpaperDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prisanex.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prisanex.fivevtb.R;

public class WallpaperDetailsActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private WallpaperDetailsActivity target;

  public WallpaperDetailsActivity_ViewBinding(WallpaperDetailsActivity target) {
    // Lookups use the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperDetailsActivity_ViewBinding(WallpaperDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException on a missing id or a wrong view type.
    target.ivWallpaper = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper, "field 'ivWallpaper'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
  }

  @Override
  public void unbind() {
    WallpaperDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeat unbind throws before reaching super.unbind.
    this.target = null;

    target.ivWallpaper = null;
    target.tvDownload = null;
    target.tvCollection = null;

    super.unbind();
  }
}
