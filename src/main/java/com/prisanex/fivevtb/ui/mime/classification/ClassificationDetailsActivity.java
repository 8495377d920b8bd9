/*
 * Shows every entity of one type and class in a two-column vertical grid with collection icons.
 * The type and class name come from the launching intent. A tap sends the chosen entity as a
 * serializable extra to the wallpaper details screen.
 */
package com.prisanex.fivevtb.ui.mime.classification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.WrapperBaseActivity;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.MainWallpaperAdapter;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细分类页面
 */
public class ClassificationDetailsActivity extends WrapperBaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private WallpaperDao dao;
    private List<WallpaperEntity> listAda;
    private MainWallpaperAdapter adapter;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification_details);
    }

    @Override
    public void initView() {
        // These extras are the ones put by ClassificationActivity.startDetails, and classsStr also
        // becomes the toolbar title.
        type=getIntent().getStringExtra("type");
        String classsStr=getIntent().getStringExtra("classsStr");
        initToolBar(classsStr);
        dao=new WallpaperDao(mContext);
        GridLayoutManager manager=new GridLayoutManager(mContext,2, GridLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        listAda=new ArrayList<>();
        // The query must return a list, which can be empty, because addAll rejects null.
        listAda.addAll(dao.getWallpaperInClass(type,classsStr,false));
        // Emoticon and avatar types use the item_main_wallpaper_two layout, and any other type,
        // including null, uses item_main_wallpaper. Every branch passes true, so the collection
        // icon is always shown.
        if ("biaoqing_bao_data".equals(type)){
            adapter=new MainWallpaperAdapter(mContext,listAda,R.layout.item_main_wallpaper_two,true);
        }else if("touxiang_wallpaper_data".equals(type)){
            adapter=new MainWallpaperAdapter(mContext,listAda,R.layout.item_main_wallpaper_two,true);
        }else {
            adapter=new MainWallpaperAdapter(mContext,listAda,R.layout.item_main_wallpaper,true);
        }
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
               // The position indexes listAda, the same list that was given to the adapter.
               startDetails(listAda.get(position));
            }
        });

    }
    private void startDetails(WallpaperEntity entity){
        Bundle bundle=new Bundle();
        // The entity is sent under the key wallpaperDetails, which is why it must be Serializable.
        bundle.putSerializable("wallpaperDetails",entity);
       skipAct(WallpaperDetailsActivity.class,bundle);
    }
    @Override
    public void onClick(View v) {

    }

}
