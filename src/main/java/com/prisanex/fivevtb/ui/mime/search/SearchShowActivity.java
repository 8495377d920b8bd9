/*
 * Shows search results in three tabs (wallpapers, emoji and avatars), each a SearchShowFragment
 * tied to one data type key. initView reads the "searchKey" extra that SearchActivity puts in,
 * builds the tabs, then fills every fragment through setList. That order matters, because setList
 * writes into the fragments that initTabs creates. A new query typed here is stored as ordinary
 * history and, when any wallpaper matches, refreshes the same three fragments in place instead of
 * opening another screen.
 */
package com.prisanex.fivevtb.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prisanex.commonlibrary.base.BaseActivity;
import com.prisanex.commonlibrary.utils.ToastUtils;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.Viewpager2Adapter;
import com.prisanex.fivevtb.ui.mime.search.fra.SearchShowFragment;
import com.prisanex.fivevtb.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchShowActivity extends BaseActivity {
    @BindView(R.id.tv_search_back)
    TextView tvBack;
    @BindView(R.id.iv_search_clear)
    ImageView ivClear;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.et_search)
    EditText etSearch;
    private SearchRecordsDao dao;
    private WallpaperDao waDao;
    private Viewpager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    /**
     * Set in initTabs; setList dereferences all three, so it must not run before initTabs.
     */
    private SearchShowFragment fraOne,fraTwo,fraThree;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_show);
    }

    @Override
    public void initView() {
        waDao = new WallpaperDao(mContext);
        dao = new SearchRecordsDao(mContext);
        String searchKey = getIntent().getStringExtra("searchKey");
        initTabs();
        setList(searchKey);
    }

    @Override
    public void bindEvent() {
        tvBack.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                etSearch.setText("");
                break;
            case R.id.tv_search_back:
                finish();
                break;
        }


    }


    /**
     * 初始化Tabs
     **/
    private void initTabs() {
        // The adapter, page limit, tab listener and ViewPager2 adapter are set up only on the
        // first call; later calls rebuild only the fragments and the mediator.
        if(v2Adapter==null){
            v2Adapter = new Viewpager2Adapter(this);
            // With only three pages, a limit of three keeps every page alive next to the current
            // one.
            viewpager.setOffscreenPageLimit(3);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on each tab having a TextView custom view, which
                    // onConfigureTab sets for every tab.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorPinkFEA, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.black, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            viewpager.setAdapter(v2Adapter);
        }

        // Removes earlier fragments before the three new ones are added, keeping the pages in step
        // with the three titles.
        v2Adapter.clearAllFragment();
        final List<String> mTitle = new ArrayList<>();
        mTitle.add("壁纸");
        mTitle.add("表情");
        mTitle.add("头像");
        fraOne = SearchShowFragment.newInstance("new_wallpaper_data");
        fraTwo  = SearchShowFragment.newInstance("biaoqing_bao_data");
        fraThree  = SearchShowFragment.newInstance("touxiang_wallpaper_data");
        v2Adapter.addFragment(fraOne);
        v2Adapter.addFragment(fraTwo);
        v2Adapter.addFragment(fraThree);


        // A previous mediator is detached before the new one is attached, so only one mediator
        // links tabLayout and viewpager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(tabLayout, viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // position indexes mTitle, so tab order matches the order the fragments were
                // added: 0 wallpapers, 1 emoji, 2 avatars.
                String title = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.black, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    private void search() {
        String searchKey = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        // The query enters the history even when nothing matches.
        dao.insertOrUp("ordinary",searchKey);
        List<WallpaperEntity> list = waDao.getWallpaperInLike("", searchKey);
        // On a miss, the current results stay on screen and only a toast is shown.
        if (list.size() > 0) {
            setList(searchKey);
        } else {
            ToastUtils.showShort("未搜索到相关内容.");
        }
    }


    /**壁纸列表*/
    private void setList(String searchKey) {
          // Each fragment receives the lookup for its own type key, the same key it was given in
          // newInstance inside initTabs.
          fraOne.setList(waDao.getWallpaperInLike("new_wallpaper_data", searchKey));
          fraTwo.setList(waDao.getWallpaperInLike("biaoqing_bao_data", searchKey));
          fraThree.setList(waDao.getWallpaperInLike("touxiang_wallpaper_data", searchKey));
    }

}
