/*
 * Binds wallpaper category entries to main-page cells. Each cell loads the entry's image with
 * 20-pixel rounded corners and is labelled with the entry's class name.
 */
package com.prisanex.fivevtb.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;

import java.util.List;

/**
 * 主页壁纸Item
 */
public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    public WallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RoundedCorners corners = new RoundedCorners(20);
        RequestOptions options = new RequestOptions() .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH);

        // The image load receives these options: the 20-pixel corner transform with disk caching
        // off, so the image is not stored on disk between loads.
        RequestOptions value = RequestOptions.bitmapTransform(corners).diskCacheStrategy(DiskCacheStrategy.NONE);
        holder.setImageByUrlHasTag(context, R.id.iv_list_bg,mDatas.get(position).getUrl(),value);
        // The label is the entity's class name, so entries of the same class get the same label.
        holder.setText(R.id.tv_list_name,mDatas.get(position).getClasses());
    }
}
