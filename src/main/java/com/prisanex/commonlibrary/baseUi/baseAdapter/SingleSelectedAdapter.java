/*
 * Binds a list of SingleSelectedEntity rows, showing each row's name in orange when its key equals
 * the stored selected entity's key and in black otherwise. setSelected only records the entity,
 * and rows change colour only when they are next bound.
 */
package com.prisanex.commonlibrary.baseUi.baseAdapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.commonlibrary.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * @desction 单选 列表
 */
public class SingleSelectedAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {
    private Context context;
    private SingleSelectedEntity selectedEntity;

    public SingleSelectedAdapter(Context context, List<SingleSelectedEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // Matching is by key rather than by identity, so a different object with the same key
        // still counts as selected. With no selection stored, every row is black.
        if (selectedEntity != null) {
            if (selectedEntity.getKey().equals(mDatas.get(position).getKey()))//选中的项目，变颜色
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorOrangeF97));
            else
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.black));
        } else
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.black));
    }

    /***
     * 设置选中的对象
     * @param en
     */
    public void setSelected(SingleSelectedEntity en) {
        // Nothing is redrawn here, so the caller must refresh the adapter before the new colour
        // shows.
        selectedEntity = en;
    }


}
