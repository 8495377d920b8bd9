/*
 * Lists hot search records as a ranking by putting the one-based rank and two spaces before each
 * name. For example, the record at position 2 reads "3", two spaces, then its name.
 */
package com.prisanex.fivevtb.ui.adapter;

import android.content.Context;

import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.SearchRecordsEntity;

import java.util.List;

/**
 * 搜索热门适配器
 */
public class SearchHotAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {
    public SearchHotAdapter(Context context, List<SearchRecordsEntity> mDatas, int mResourceId) {
        super(context, mDatas, mResourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name,(position+1)+"  "+mDatas.get(position).getVtbName());
    }
}
