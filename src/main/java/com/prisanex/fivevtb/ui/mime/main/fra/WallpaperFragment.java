/*
 * Shows a two-column grid of one type of wallpaper read from WallpaperDao. The type travels in the
 * fragment arguments under "type", so it is still there when the system rebuilds the fragment
 * through the no-arg constructor. initView reads the type, queries the matching rows and picks an
 * item layout. The two named types use item_main_wallpaper_two; any other value loads
 * "new_wallpaper_data" with item_main_wallpaper. updateDataInfo queries the same type again for
 * the existing adapter, and taps open the details screen, some of them behind a reward video ad.
 */
package com.prisanex.fivevtb.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prisanex.commonlibrary.base.BaseFragment;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.MainWallpaperAdapter;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class WallpaperFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private MainWallpaperAdapter adapter;
    private String type;
    private List<WallpaperEntity> listAda;
    private WallpaperDao dao;

    public static WallpaperFragment newInstance(String type) {
        return new WallpaperFragment(type);
    }

    /** For the system, which recreates the fragment with the arguments it was given. */
    public WallpaperFragment() {
    }

    /**
     * The type is stored, and kept in the arguments for initView to read. Any value other than the
     * two named types, including null, falls back to "new_wallpaper_data".
     */
    public WallpaperFragment(String type)
    {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }


    @Override
    public void initView() {
        // Requires the arguments set by the one-arg constructor or restored by the system; the
        // type read here replaces whatever the constructor stored.
        type = getArguments().getString("type");
        dao = new WallpaperDao(mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        if(listAda == null){
            listAda = new ArrayList<>();
        }

        // Each branch queries with the same string it matched; the else branch covers null and
        // unknown types.
        if("biaoqing_bao_data".equals(type)){
            listAda.addAll(dao.getWallpaperInType("biaoqing_bao_data",false));
            adapter = new MainWallpaperAdapter(mContext,listAda, R.layout.item_main_wallpaper_two,true);
        }else if("touxiang_wallpaper_data".equals(type)){
            listAda.addAll(dao.getWallpaperInType("touxiang_wallpaper_data",false));
            adapter = new MainWallpaperAdapter(mContext,listAda, R.layout.item_main_wallpaper_two,true);
        }else{
            listAda.addAll(dao.getWallpaperInType("new_wallpaper_data",false));
            adapter = new MainWallpaperAdapter(mContext,listAda, R.layout.item_main_wallpaper,true);
        }

        recycler.setAdapter(adapter);
    }


    /**
     * dao is created in initView, so this must not run before it; each branch queries its type
     * afresh and hands the result to the existing adapter through addAllAndClear.
     */
    public void updateDataInfo(){
        if("biaoqing_bao_data".equals(type)){
            List<WallpaperEntity> newList = dao.getWallpaperInType("biaoqing_bao_data", false);
            if(adapter == null){
                adapter = new MainWallpaperAdapter(mContext,newList, R.layout.item_main_wallpaper_two,true);
            }else{
                adapter.addAllAndClear(newList);
            }

        }else if("touxiang_wallpaper_data".equals(type)){
            List<WallpaperEntity> newList = dao.getWallpaperInType("touxiang_wallpaper_data",false);
            if(adapter == null){
                adapter = new MainWallpaperAdapter(mContext,newList, R.layout.item_main_wallpaper_two,true);
            }else{
                adapter.addAllAndClear(newList);
            }
        }else{
            List<WallpaperEntity> newList = dao.getWallpaperInType("new_wallpaper_data",false);
            if(adapter == null){
                adapter = new MainWallpaperAdapter(mContext,listAda, R.layout.item_main_wallpaper,true);
            }else{
                adapter.addAllAndClear(newList);
            }
        }
    }


    @Override
    public void bindEvent() {


        // The adapter only exists once initView has run, so this must be called after it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // Every fourth position (0, 4, 8, …) first loads a reward video ad; details open
                // when the ad closes or fails to load, and other positions open at once.
                if(position % 4 == 0){
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdLoadError() {
                            startDetails(listAda.get(position));
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                            startDetails(listAda.get(position));
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        }
                    });
                }else{
                    startDetails(listAda.get(position));
                }


            }
        });
    }


    /**
     * Passes the entity under "wallpaperDetails", the same key RecommendFragment uses for the
     * details screen.
     */
    private void startDetails(WallpaperEntity wallpaperEntity){
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails",wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class,bundle);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wallpaper;
    }
}
