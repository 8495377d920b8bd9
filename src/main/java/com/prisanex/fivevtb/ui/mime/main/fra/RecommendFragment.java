/*
 * Shows wallpapers handed in through setList as two random selections: a horizontal strip backed
 * by listOne and a two-column grid backed by listAda. initView builds both adapters over the list
 * fields, so setList works before or after it. Before, setList creates the lists that initView
 * then wraps; after, it clears and refills the same lists and notifies the adapters. Grid taps
 * open the details screen directly, while some strip taps first go through a reward video ad. The
 * header views open the classification, ranking or exhibition collection screens.
 */
package com.prisanex.fivevtb.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prisanex.commonlibrary.base.BaseFragment;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.ui.adapter.MainWallpaperAdapter;
import com.prisanex.fivevtb.ui.mime.classification.ClassificationActivity;
import com.prisanex.fivevtb.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prisanex.fivevtb.ui.mime.ranking.RankingActivity;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.recycler_one)
    RecyclerView recyclerOne;
    @BindView(R.id.recycler_two)
    RecyclerView recycler;
    @BindView(R.id.iv_classification)
    ImageView ivClass;
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_exhibition)
    TextView tvExhibition;

    private MainWallpaperAdapter adapter;
    private MainWallpaperAdapter adapterOne;
    /**
     * listAda feeds the grid and listOne the strip; the adapters hold these same list objects, so
     * setList refills them in place rather than assigning new lists.
     */
    private List<WallpaperEntity> listAda;
    private List<WallpaperEntity> listOne;

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public void initView() {
        // Two columns laid out vertically; with vertical scrolling refused here and nested
        // scrolling turned off below, the grid takes no part in scrolling.
        GridLayoutManager manager = new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                //the grid itself never scrolls vertically
                return false;
            }
        };
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        // setList may already have created the lists if it ran first; they are only created here
        // when it has not.
        if(listAda == null){
            listAda = new ArrayList<>();
        }
        adapter = new MainWallpaperAdapter(mContext,listAda, R.layout.item_main_wallpaper,true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);

        if(listOne == null){
            listOne = new ArrayList<>();
        }
        LinearLayoutManager linear = new LinearLayoutManager(mContext);
        linear.setOrientation(RecyclerView.HORIZONTAL);
        // The strip uses the item_main_wallpaper_new layout and passes false where the grid passes
        // true.
        adapterOne = new MainWallpaperAdapter(mContext,listOne, R.layout.item_main_wallpaper_new,false);
        recyclerOne.addItemDecoration(new ItemDecorationPading(10));
        recyclerOne.setLayoutManager(linear);
        recyclerOne.setAdapter(adapterOne);

    }


    @Override
    public void bindEvent() {
        ivClass.setOnClickListener(this);
        ivRanking.setOnClickListener(this);
        tvNew.setOnClickListener(this);
        tvExhibition.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                startDetails(listAda.get(position));
            }
        });

        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Strip positions 0, 5, 10, 15 and 20 first load a reward video ad; details open
                // when the ad closes or fails to load, and the other callbacks do nothing.
                if(position % 5 == 0){
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdLoadError() {
                            startDetails(listOne.get(position));
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                            startDetails(listOne.get(position));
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
                    startDetails(listOne.get(position));
                }


            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_classification:
                skipAct(ClassificationActivity.class);
                break;
            case R.id.iv_ranking:
                skipAct(RankingActivity.class);
                break;
            // Both views open the same screen, told apart by startType "new" or "exhibition".
            case R.id.tv_new:
            case R.id.tv_exhibition:
                Bundle bundle = new Bundle();
                bundle.putString("startType", v.getId() == R.id.tv_new ? "new" : "exhibition");
                skipAct(ExhibitionCollectionActivity.class, bundle);
                break;
        }
    }

    /**
     * A null list changes nothing, and an empty one leaves both lists cleared; otherwise the grid
     * gets 51 random picks and the strip 21, and duplicates are allowed.
     */
    public void setList(List<WallpaperEntity> list){
        if(list != null){
            if(listAda == null){
                listAda = new ArrayList<>();
                listOne = new ArrayList<>();
            }else{
                listAda.clear();
                listOne.clear();
            }

            // nextInt needs a positive bound, so the picks only run for a non-empty list.
            if(list != null && list.size() > 0){

                // i runs from 0 to 50, which is 51 rounds; the strip check admits adds while its
                // size is 0 to 20, so it stops at 21 items.
                for(int i=0;i<=50;i++){
                    int ran = new Random().nextInt(list.size());
                    listAda.add(list.get(ran));
                    if(listOne.size() <= 20){
                        int ranOne = new Random().nextInt(list.size());
                        listOne.add(list.get(ranOne));
                    }

                }

            }

            // The adapters are null until initView, which later builds them over these refilled
            // lists.
            if(adapter != null)adapter.notifyDataSetChanged();
            if(adapterOne != null)adapterOne.notifyDataSetChanged();

        }
    }

    /**
     * Passes the entity under the key "wallpaperDetails"; putSerializable requires WallpaperEntity
     * to be Serializable.
     */
    private void startDetails(WallpaperEntity wallpaperEntity){
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails",wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class,bundle);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_recommend;
    }
}
