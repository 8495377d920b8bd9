/*
 * Binds wallpaper entities to grid cells and loads each image from its URL with full disk caching.
 * When the flag given at construction is set, each cell also shows a collection icon whose image
 * depends on whether that entity is collected; otherwise the icon is hidden.
 */
package com.prisanex.fivevtb.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;

import java.util.List;

/**
 * 主页 头像表情分类详细 壁纸适配器
 */
public class MainWallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    /**
     * The value is fixed for the adapter's lifetime, so every row either shows or hides the iv_c
     * icon.
     */
    private boolean showC;//是否显示收藏按钮
    public MainWallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int mResourceId, boolean showC) {
        super(context, mDatas, mResourceId);
        this.context=context;
        this.showC=showC;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        RequestOptions options = new RequestOptions() .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        holder.setImageByUrlHasTag(context, R.id.iv_list_bg,mDatas.get(position).getUrl(),options);

        if (showC){
            holder.getImageView(R.id.iv_c).setVisibility(View.VISIBLE);
            // Both branches set an image because a recycled holder still shows the icon of the row
            // it displayed last.
            if (mDatas.get(position).getIsCollection()){
                holder.setImageResource(R.id.iv_c,R.mipmap.ic_collection_one);
            }else {
                holder.setImageResource(R.id.iv_c,R.mipmap.ic_collection_two);
            }
        }else {
            holder.getImageView(R.id.iv_c).setVisibility(View.GONE);
        }
    }
}
