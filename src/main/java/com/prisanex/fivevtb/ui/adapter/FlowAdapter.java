/*
 * Shows each search record as a tag in a flow list. Each tag's single text view is filled with the
 * record's name, and this adapter adds no click handling.
 */
package com.prisanex.fivevtb.ui.adapter;

import android.content.Context;

import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.SearchRecordsEntity;

import java.util.List;

/**
 * 标签流适配器
 */
public class FlowAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {
    public FlowAdapter(Context context, List<SearchRecordsEntity> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_flow,mDatas.get(position).getVtbName());
    }
}
