/*
 * Shows all categories in three sideways-scrolling grids of three rows each, one grid each for
 * wallpapers, emoticon packs and avatars. initView builds each grid over an empty list, then
 * setList fills the lists from the database and keeps one entry per class name. It also loads a
 * banner and an interstitial ad, which onDestroy releases under the same keys. bindEvent uses the
 * adapters that initView creates, so it must run after initView. A tap opens the details screen
 * with the entry's type and class name; in the second grid, positions divisible by five first play
 * a rewarded video.
 */
package com.prisanex.fivevtb.ui.mime.classification;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prisanex.commonlibrary.base.BaseRecylerAdapter;
import com.prisanex.commonlibrary.base.WrapperBaseActivity;
import com.prisanex.commonlibrary.widget.view.ItemDecorationPading;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.WallpaperTitleAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 分类
 */
public class ClassificationActivity extends WrapperBaseActivity {

    /**
     * The recycler and ad-container fields are filled by the view binding class and set back to
     * null when it unbinds.
     */
    @BindView(R.id.recycler_one)
    RecyclerView recyclerOne;
    @BindView(R.id.recycler_two)
    RecyclerView recyclerTwo;
    @BindView(R.id.recycler_three)
    RecyclerView recyclerThree;

    private WallpaperDao dao;
    /**
     * These list objects are handed to the adapters and filled later by setList, after which the
     * adapters are notified.
     */
    private List<WallpaperEntity> listOne;
    private List<WallpaperEntity> listTwo;
    private List<WallpaperEntity> listThree;
    private WallpaperTitleAdapter adapterOne;
    private WallpaperTitleAdapter adapterTwo;
    private WallpaperTitleAdapter adapterThree;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
    }

    @Override
    public void initView() {
        dao=new WallpaperDao(mContext);
        initToolBar("所有分类");
        //壁纸
        listOne=new ArrayList<>();
        // Three spans with a horizontal orientation give three rows that scroll sideways, and
        // items fill the grid column by column.
        GridLayoutManager layoutManagerOne = new GridLayoutManager(mContext,3,GridLayoutManager.HORIZONTAL,false);
        recyclerOne.setLayoutManager(layoutManagerOne);
        recyclerOne.addItemDecoration(new ItemDecorationPading(8));
        adapterOne = new WallpaperTitleAdapter(mContext,listOne,R.layout.item_main_wallpaper_title);
        recyclerOne.setAdapter(adapterOne);

        //表情包
        listTwo=new ArrayList<>();
        GridLayoutManager layoutManagerTwo = new GridLayoutManager(mContext,3,GridLayoutManager.HORIZONTAL,false);
        recyclerTwo.setLayoutManager(layoutManagerTwo);
        recyclerTwo.addItemDecoration(new ItemDecorationPading(8));
        adapterTwo = new WallpaperTitleAdapter(mContext,listTwo,R.layout.item_main_wallpaper_title);
        recyclerTwo.setAdapter(adapterTwo);

        //头像
        listThree=new ArrayList<>();
        GridLayoutManager layoutManagerThree = new GridLayoutManager(mContext,3,GridLayoutManager.HORIZONTAL,false);
        recyclerThree.setLayoutManager(layoutManagerThree);
        recyclerThree.addItemDecoration(new ItemDecorationPading(8));
        adapterThree = new WallpaperTitleAdapter(mContext,listThree,R.layout.item_main_wallpaper_title);
        recyclerThree.setAdapter(adapterThree);
        // setList must run after the adapters exist, because it calls notifyDataSetChanged on each
        // of them.
        setList();
        // The banner is loaded under this key into layout_ad, and onDestroy destroys it with the
        // same key.
        AdShowUtils.getInstance().loadBannerAd(this,"ClassificationActivityBanner",layout_ad);
        AdShowUtils.getInstance().loadInterstitialAD(this,AdShowUtils.getInstance().getInterstitialAdKey("ClassificationActivity"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These keys must match the ones used for loading in initView, or the ads are not
        // released.
        AdShowUtils.getInstance().destroyBanner("ClassificationActivityBanner");
        AdShowUtils.getInstance().destoryInterstitalAd("ClassificationActivity");
    }

    @Override
    public void bindEvent() {
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                startDetails(listOne.get(position).getVtbType(),listOne.get(position).getClasses());
            }
        });

        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0, 5, 10 and so on play the ad first. For example, position 7 gives 7
                // % 5 = 2, so that category opens directly.
                if (position%5==0) {
                    // Both onAdClose and onAdLoadError open the details, so the user reaches the
                    // page whether the ad finishes or fails to load. The other callbacks do
                    // nothing.
                    AdShowUtils.getInstance().loadRewardVideoAd(ClassificationActivity.this, new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            // The position comes from the click, and listTwo is read only when the
                            // ad closes.
                            startDetails(listTwo.get(position).getVtbType(),listTwo.get(position).getClasses());
                        }

                        @Override
                        public void onAdLoadError() {
                            startDetails(listTwo.get(position).getVtbType(),listTwo.get(position).getClasses());
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdShow() {

                        }
                    });
                }else {
                    startDetails(listTwo.get(position).getVtbType(),listTwo.get(position).getClasses());
                }

            }
        });

        adapterThree.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                startDetails(listThree.get(position).getVtbType(),listThree.get(position).getClasses());
            }
        });
    }

    /**
     * For each of the three type keys, this queries the database and appends only the first entity
     * seen for each class name, in query order. A null result leaves that list unchanged, but its
     * adapter is still notified. The lists are not cleared first, so a second call adds entries on
     * top of the existing ones.
     */
    public void setList(){
        List<WallpaperEntity> listOneTwo = dao.getWallpaperInType("new_wallpaper_data",false);
        if (listOneTwo!=null){
            Set<String> set = new HashSet<>();
            for (int i = 0; i <listOneTwo.size(); i++) {
                // A set of class names already seen keeps only the first occurrence. For example,
                // classes A, B, A produce the entries A and B, and the first A is the one kept.
                if (!set.contains(listOneTwo.get(i).getClasses())){
                    listOne.add(listOneTwo.get(i));
                    set.add(listOneTwo.get(i).getClasses());
                }
            }
        }
        adapterOne.notifyDataSetChanged();


        List<WallpaperEntity> listTwoTwo = dao.getWallpaperInType("biaoqing_bao_data",false);
        if (listTwoTwo!=null){
            Set<String> set = new HashSet<>();
            for (int i = 0; i <listTwoTwo.size(); i++) {
                if (!set.contains(listTwoTwo.get(i).getClasses())){
                    listTwo.add(listTwoTwo.get(i));
                    set.add(listTwoTwo.get(i).getClasses());
                }
            }
        }
        adapterTwo.notifyDataSetChanged();



        List<WallpaperEntity> listThreeTwo = dao.getWallpaperInType("touxiang_wallpaper_data",false);
        if (listThreeTwo!=null){
            Set<String> set = new HashSet<>();
            for (int i = 0; i <listThreeTwo.size(); i++) {
                if (!set.contains(listThreeTwo.get(i).getClasses())){
                    listThree.add(listThreeTwo.get(i));
                    set.add(listThreeTwo.get(i).getClasses());
                }
            }
        }
        adapterThree.notifyDataSetChanged();
    }


    /**
     * The keys "type" and "classsStr" must match the ones ClassificationDetailsActivity reads from
     * its intent.
     */
    private void startDetails(String type,String classsStr){
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        bundle.putString("classsStr",classsStr);
        skipAct(ClassificationDetailsActivity.class,bundle);
    }

    @Override
    public void onClick(View v) {

    }

}
