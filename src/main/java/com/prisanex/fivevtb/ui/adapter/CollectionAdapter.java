/*
 * Binds each collected item to a row: it loads the item's image from its URL with rounded corners,
 * shows the name and the stored time as a date, and passes taps on the delete icon to the callback
 * given at construction. The callback receives the tapped view, the row position and the entity at
 * that position in the shared data list.
 */
package com.prisanex.fivevtb.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.CollectionEntity;
import com.prisanex.fivevtb.utils.VTBTimeUtils;

import java.util.List;

/**
 * 收藏页面适配器
 */
public class CollectionAdapter extends BaseRecylerAdapter<CollectionEntity> {
    /**
     * Callback for delete-icon taps. It may be null, and then tapping the icon does nothing.
     */
    private BaseAdapterOnClick onClick;
    private Context context;
    public CollectionAdapter(Context context, List<CollectionEntity> mDatas, int mResourceId,BaseAdapterOnClick onClick) {
        super(context, mDatas, mResourceId);
        this.context=context;
        this.onClick=onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RoundedCorners corners = new RoundedCorners(10);
        RequestOptions options = new RequestOptions() .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH);

        // The image load receives these options: a 10-pixel rounded-corner transform with the disk
        // cache turned off, so the loaded image is not kept on disk.
        RequestOptions value = RequestOptions.bitmapTransform(corners).diskCacheStrategy(DiskCacheStrategy.NONE);
        holder.setImageByUrlHasTag(context, R.id.iv_bg,mDatas.get(position).getUrl(),value);
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // The time is formatted with the pattern yyyy-MM-dd, so only the date part appears in the
        // row.
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getVtbTime(),"yyyy-MM-dd"));
        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClick!=null){
                    // The position is the one captured when this row was bound, and the entity is
                    // read from the data list at that index when the tap happens.
                    onClick.baseOnClick(view,position,mDatas.get(position));
                }
            }
        });
    }
}
