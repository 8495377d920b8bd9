/*
 * Hosts the two-page main screen: a ViewPager holding OneMainFragment and MineMainFragment, kept
 * in step with two bottom radio buttons. During setup it counts the stored wallpapers through
 * WallpaperDao. When none are stored, it asks MainPresenter to download every category, stores the
 * result asynchronously and then pushes the merged list to the first page. Otherwise it pushes the
 * stored list straight away. The fragment list and the radio button list share one order: index 0
 * is the first page and rb_one, and index 1 is the mine page and rb_mine.
 */
package com.prisanex.fivevtb.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prisanex.commonlibrary.base.BaseActivity;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.adapter.MainAdapter;
import com.prisanex.fivevtb.ui.mime.main.fra.MineMainFragment;
import com.prisanex.fivevtb.ui.mime.main.fra.OneMainFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 首页MainActivity
 */

public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {

    @BindView(R.id.rb_one)
    RadioButton rb_one;

    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.main_page)
    ViewPager pageView;

    /**
     * onPageSelected indexes this list by page position, so its order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private MineMainFragment mineFra;

    private WallpaperDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // dao must exist before the count check at the end of this method and before showList
        // reads from it.
        dao = new WallpaperDao(mContext);
        oneFra = OneMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(rb_one);
        radiobuttons.add(rb_mine);

        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), mFragmentList);
        // With only two pages, a limit of 3 keeps both fragments alive, so neither page is torn
        // down when the user switches between them.
        pageView.setOffscreenPageLimit(3);
        pageView.setAdapter(adapter);
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //pageView设置监听事件，选择滑动fragment后，下方按钮状态也发生变化
                RadioButton rb = radiobuttons.get(position);
                // The listener is detached while checking, so the programmatic check does not run
                // onCheckedChangeListener and call setCurrentItem again for the page that was just
                // selected. It is reattached right after.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rb_one.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_mine.setOnCheckedChangeListener(onCheckedChangeListener);


        // The presenter must be created before the branch below, which may call
        // presenter.getWallpaperAll.
        createPresenter(new MainPresenter(this));

        // A count of zero means nothing has been stored yet, so the lists are fetched from the
        // network; once rows exist, they are shown without a request.
        if (dao.getWallpaperOnCount() <= 0) {
            presenter.getWallpaperAll();
        } else {
            showList();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 按钮状态变化监听事件
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored, so only a button that becomes checked moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        pageView.setCurrentItem(0);
                        break;
                    case R.id.rb_mine:
                        pageView.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    @Override
    public void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap) {
        // The loading dialog stays up until the asynchronous insert finishes, so it covers the
        // database write as well as the download.
        showLoadingDialog();
        // setListenerMainThread delivers the completion callback on the main thread, so the dialog
        // and fragment can be touched there. showList runs only after insertion, so it reads the
        // freshly stored rows.
        dao.insertWallpaperAll(objMap).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                hideLoading();
                showList();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void showList() {
        // Reads the "new_wallpaper_data" category, which MainPresenter fills with the merged
        // jingtai and new lists.
        List<WallpaperEntity> wallpaperInType = dao.getWallpaperInType("new_wallpaper_data", false);
        oneFra.showList(wallpaperInType);
    }
}
