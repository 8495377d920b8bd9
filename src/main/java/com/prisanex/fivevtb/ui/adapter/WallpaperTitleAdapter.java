/*
 * Binds category title cells. Each cell shows the entity's class name with a trailing "系列" suffix
 * removed and loads the cover image with full disk caching, and the adapter also records a
 * selected index set from outside.
 */
package com.prisanex.fivevtb.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;

import java.util.List;

/**
 * 主页 壁纸标题Item
 */
public class WallpaperTitleAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    /**
     * Index of the selected cell. It starts at 0 and is changed only through setSelePosition.
     */
    private int selePosition=0;
    public WallpaperTitleAdapter(Context context, List<WallpaperEntity> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String title=mDatas.get(position).getClasses();
        // The suffix is two characters long, so length minus 2 drops exactly that suffix; a
        // five-character title ending in it shows its first three characters. The title must not
        // be null, because endsWith is called on it.
        if(title.endsWith("系列")){
            holder.setText(R.id.tv_list_title,title.substring(0,title.length()-2));
        }else {
            holder.setText(R.id.tv_list_title,title);
        }
        RequestOptions options = new RequestOptions() .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        holder.setImageByUrlHasTag(context, R.id.iv_title,mDatas.get(position).getUrl(),options);
    }

    //设置选中
    public void setSelePosition(int po){
        selePosition=po;
    }
}
