/*
 * Shows a two-column grid of wallpapers whose title and source depend on the "startType" extra: a
 * random sample of new wallpapers, one collection's wallpapers with its name and count, browse
 * records, or downloads. initView builds the grid and adapter over listAda and then calls start to
 * fill it. bindEvent attaches the tap handler to that adapter, so it needs initView to have run
 * first. Tapping an item opens WallpaperDetailsActivity for that wallpaper.
 */
package com.prisanex.fivevtb.ui.mime.exhibition;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.WrapperBaseActivity;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.CollectionEntity;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.WallpaperAdapter;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExhibitionCollectionActivity extends WrapperBaseActivity {

    @BindView(R.id.rv_all)
    RecyclerView recycler;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_name)
    TextView tvName;

    private WallpaperAdapter adapter;
    /**
     * Filled in place by start and setList; positions from taps index into it.
     */
    private List<WallpaperEntity> listAda;
    private WallpaperDao waDao;
    private CollectionEntity collectionEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_collection);
    }

    @Override
    public void initView() {
        waDao = new WallpaperDao(mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(4));
        listAda = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_three);
        recycler.setAdapter(adapter);

        String startType = getIntent().getStringExtra("startType");
        collectionEntity = (CollectionEntity) getIntent().getSerializableExtra("collectionEntity");
        start(startType);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The entity goes under the "wallpaperDetails" key, the same extra that
                // CollectionActivity reads in add mode.
                startDetails(listAda.get(position));
            }
        });
    }

    private void startDetails(WallpaperEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", entity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }

    /**
     * An unknown or null type sets no toolbar title and leaves the grid empty. "collection" needs
     * the collectionEntity extra, because it reads that entity's name and vtbTime.
     */
    private void start(String startType) {
        if ("new".equals(startType)) {
            initToolBar("最新");
            setList();
        } else if ("exhibition".equals(startType)) {
            initToolBar("推荐");
            setList();

        } else if ("collection".equals(startType)) {
            initToolBar("我的收藏");
            llName.setVisibility(View.VISIBLE);
            tvName.setText(collectionEntity.getName());

            listAda.clear();
            // Wallpapers are looked up by the collection's vtbTime as a string, the key
            // CollectionActivity passes when adding to a collection.
            listAda.addAll(waDao.getWallpaperInCollectionOnAll(String.valueOf(collectionEntity.getVtbTime())));
            adapter.notifyDataSetChanged();

            // The count is taken after loading, so it matches the number of items shown.
            tvCount.setText(listAda.size() + "张图片");


        } else if ("records".equals(startType)) {
            initToolBar("浏览记录");
            listAda.clear();
            listAda.addAll(waDao.getWallpaperInBrowseRecords());
            adapter.notifyDataSetChanged();

        } else if ("download".equals(startType)) {
            initToolBar("下载记录");
            listAda.clear();
            listAda.addAll(waDao.getWallpaperInDownLoad());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both "new" and "exhibition" use this, so the two show differently drawn samples from the
     * same source.
     */
    private void setList() {
        List<WallpaperEntity> listWa = waDao.getWallpaperInType("new_wallpaper_data", false);
        if (listWa != null && listWa.size() > 0) {
            // i runs from 0 to 50 inclusive, giving 51 draws; each draw is independent, so the
            // same wallpaper can appear more than once. A null or empty source leaves the grid
            // unchanged.
            for (int i = 0; i <= 50; i++) {
                int ran = new Random().nextInt(listWa.size());
                listAda.add(listWa.get(ran));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
