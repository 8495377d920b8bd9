/*
 * Builds a ranking screen with up to three wallpaper categories, each shown as a titled grid of
 * two rows that scrolls sideways. initView reads all wallpapers of the "new_wallpaper_data" type
 * from WallpaperDao and draws random entries to collect distinct category names. It then inflates
 * one section per name, fills it with that category's wallpapers, and adds it to llGroup. Tapping
 * a cell opens WallpaperDetailsActivity with the tapped entity. onDestroy releases the banner and
 * interstitial ads that were requested under the "RankingActivity" key.
 */
package com.prisanex.fivevtb.ui.mime.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.prisanex.fivevtb.ui.adapter.MainWallpaperAdapter;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class RankingActivity extends WrapperBaseActivity {


    @BindView(R.id.ll_group)    LinearLayout llGroup;
    @BindView(R.id.layout_ad)    FrameLayout layout_ad;


    /**
     * Created in initView and used both to pick the categories and to load each category's
     * wallpapers.
     */
    private WallpaperDao dao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
    }

    @Override public void initView() {
        initToolBar("专辑排行");

        dao = new WallpaperDao(mContext);

        List<WallpaperEntity> wallpaperInType = dao.getWallpaperInType("new_wallpaper_data", false);

        // pick up to three distinct random classes
        Set<String> classList=new HashSet<>();
        // At most size() random draws are made, so repeated categories can leave fewer than three.
        // An empty list skips the loop and no sections are added.
        for(int i=0;i<wallpaperInType.size();i++){
            int position = new Random().nextInt(wallpaperInType.size());
            if(classList.size()<=3){

                if(!classList.contains(wallpaperInType.get(position).getClasses())){
                    classList.add(wallpaperInType.get(position).getClasses());
                    // Stops once three distinct categories are held; for example, draws of A, A,
                    // B, C end after the fourth draw.
                    if(classList.size()==3){
                        break;
                    }
                }


            }
        }


        LayoutInflater mInflater = mContext.getLayoutInflater();
        int index=0;
        // HashSet iteration order, not draw order, decides which category becomes TOP1, TOP2 and
        // TOP3.
        for (String classes:classList){

            View view = mInflater.inflate(R.layout.inflater_ranking, null);
            TextView textView = view.findViewById(R.id.tv_name);
            RecyclerView recycler = view.findViewById(R.id.recycler);

            index++;
            // The title is the rank counter joined directly to the category name, so the second
            // section of a category named Cats reads "TOP2Cats".
            textView.setText("TOP" + index+classes);
            List<WallpaperEntity> wallpaperInClass = new ArrayList<>();
            wallpaperInClass.addAll(dao.getWallpaperInClass("new_wallpaper_data", classes, false));
            // Two horizontal rows, so cells fill column by column and the section scrolls
            // sideways.
            recycler.setLayoutManager(new GridLayoutManager(mContext, 2,GridLayoutManager.HORIZONTAL,false));
            recycler.addItemDecoration(new ItemDecorationPading(8));
            MainWallpaperAdapter adapter = new MainWallpaperAdapter(mContext,
                    wallpaperInClass, R.layout.item_main_wallpaper_new_five,false);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override public void onItemClick(View view, int position) {
                    // wallpaperInClass is the same list the adapter shows, so the click position
                    // maps straight onto the entity to open.
                    startDetails(wallpaperInClass.get(position));
                }
            });
            llGroup.addView(view);
            AdShowUtils.getInstance().loadBannerAd(RankingActivity.this,"RankingActivity",layout_ad);
            AdShowUtils.getInstance().loadInterstitialAD(RankingActivity.this,AdShowUtils.getInstance().getInterstitialAdKey("RankingActivity"));
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same "RankingActivity" key that initView loaded the ads under.
        AdShowUtils.getInstance().destroyBanner("RankingActivity");
        AdShowUtils.getInstance().destoryInterstitalAd("RankingActivity");
    }

    /**
     * Sends the entity as a Serializable extra under "wallpaperDetails" and navigates with
     * skipAct.
     */
    private void startDetails(WallpaperEntity wallpaperEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class,bundle);
    }

    @Override public void onClick(View v) {

    }
}
