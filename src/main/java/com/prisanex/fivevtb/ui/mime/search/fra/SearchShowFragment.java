/*
 * One page of search results: newInstance stores the result type in the arguments, initView builds
 * a two-column grid whose item layout depends on that type, and setList refills the list the grid
 * shows. Tapping a cell opens that wallpaper's details.
 */
package com.prisanex.fivevtb.ui.mime.search.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prisanex.commonlibrary.base.BaseFragment;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.ui.adapter.MainWallpaperAdapter;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results of one type in a two-column grid. setList may run before the view exists;
 * the grid then shows the list once it is built.
 */
public class SearchShowFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Final and refilled in place, so the list handed to the adapter and the one the click handler
     * indexes stay the same object.
     */
    private final List<WallpaperEntity> listAda = new ArrayList<>();
    private MainWallpaperAdapter adapter;

    public static SearchShowFragment newInstance(String type) {
        SearchShowFragment fragment = new SearchShowFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments so initView can read the type again after the fragment is
        // recreated.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        recycler.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new ItemDecorationPading(10));
        // Stickers and avatars use the square item, as on the home tab.
        int layoutId = "new_wallpaper_data".equals(getArguments().getString("type"))
                ? R.layout.item_main_wallpaper : R.layout.item_main_wallpaper_two;
        adapter = new MainWallpaperAdapter(mContext, listAda, layoutId, true);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes listAda directly; the entity goes under the key
                // WallpaperDetailsActivity reads.
                bundle.putSerializable("wallpaperDetails", listAda.get(position));
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });
    }

    public void setList(List<WallpaperEntity> list) {
        // Clearing first means each call replaces the results rather than appending; entries are
        // not checked for duplicates.
        listAda.clear();
        listAda.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int onSetLayoutId() {
        // This layout must hold R.id.recycler, since the binding requires it.
        return R.layout.fra_search_show;
    }
}
