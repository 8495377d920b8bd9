/*
 * Builds the home page: a tabbed ViewPager with one recommendation tab and three WallpaperFragment
 * tabs, each tied to a data category key, plus a search entry, a banner ad and an interstitial ad.
 * MainActivity calls showList with the merged wallpaper list, which goes to the recommendation
 * tab; the three category tabs are then asked to refresh themselves. showList may run before
 * initView, so the recommendation fragment can be created in either place and is then reused.
 */
package com.prisanex.fivevtb.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.basecore.ad.AdShowUtils;
import com.prisanex.commonlibrary.base.BaseFragment;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.ui.adapter.MyAdapter;
import com.prisanex.fivevtb.ui.mime.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.con_title_search)
    ConstraintLayout conSearch;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    /**
     * Tab titles, kept index for index with fragmentList so that each title labels the right page.
     */
    private List<String> mTitle;


    private List<Fragment> fragmentList;

    private RecommendFragment fraOne;
    private RecommendFragment fraTwo;
    private WallpaperFragment fraThree;
    private WallpaperFragment fraFour;
    private WallpaperFragment fraFive;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // fraOne may already exist if showList ran first. Reusing it keeps the list already set on
        // it.
        if (fraOne == null) {
            fraOne = RecommendFragment.newInstance();
        }
        mTitle.add("推荐");
        fragmentList.add(fraOne);

        // These key strings are the ones MainPresenter uses in the map it returns, for example
        // "biaoqing_bao_data".
        fraThree = WallpaperFragment.newInstance("new_wallpaper_data");
        mTitle.add("壁纸");
        fragmentList.add(fraThree);

        fraFour = WallpaperFragment.newInstance("biaoqing_bao_data");
        mTitle.add("表情");
        fragmentList.add(fraFour);

        fraFive = WallpaperFragment.newInstance("touxiang_wallpaper_data");
        mTitle.add("头像");
        fragmentList.add(fraFive);

        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragmentList, mTitle);
        // With four pages, a limit of 3 keeps every tab alive from any position.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(adapter);
        // The tab strip takes its labels and selection from the pager adapter.
        tab.setupWithViewPager(vp);
        AdShowUtils.getInstance().loadBannerAd(getActivity(), "OneMainFragmentBanner",layout_ad);
        //插屏
        AdShowUtils.getInstance().loadInterstitialAD(getActivity(),AdShowUtils.getInstance()
                .getInterstitialAdKey("OneMainFragment"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("OneMainFragmentBanner");
        // Both ad keys must match the ones used when loading in initView.
        AdShowUtils.getInstance().destoryInterstitalAd("OneMainFragment");
    }
    @Override
    public void bindEvent() {
        conSearch.setOnClickListener(this);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.con_title_search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    public void showList(List<WallpaperEntity> list) {
        if (fraOne == null) {
            fraOne = RecommendFragment.newInstance();
        }
        fraOne.setList(list);
        // The category fragments exist only after initView. Before that they are null and are
        // skipped here.
        if (fraThree != null) {
            fraThree.updateDataInfo();
        }
        if (fraFour != null) {
            fraFour.updateDataInfo();
        }
        if (fraFive != null) {
            fraFive.updateDataInfo();
        }
    }

}
