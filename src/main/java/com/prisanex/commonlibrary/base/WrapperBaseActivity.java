/*
 * Base activity adding a shared toolbar: five toolbar views are bound with ButterKnife through R2
 * ids, the status bar is made translucent in onCreate, and initToolBar sets up the toolbar either
 * with a navigation icon or with the title TextView and the back ImageView. The remaining helpers
 * toggle or set the title, the right text and the right image, and route their clicks to this
 * activity's onClick. initToolBar does nothing when the toolbar view is null, but the other
 * helpers dereference their views directly, so they need the views bound first.
 */
package com.prisanex.commonlibrary.base;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.prisanex.commonlibrary.R;
import com.prisanex.commonlibrary.R2;

public abstract class WrapperBaseActivity<T extends BasePresenter> extends BaseActivity<T> {

    private static final String TAG = "WrapperBaseActivity";
    /**
     * R2 ids are used in the annotations because library R ids are not compile-time constants.
     */
    @BindView(R2.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_right)
    TextView mTvRight;
    @BindView(R2.id.iv_right)
    ImageView mIvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied to every activity in this hierarchy right after creation, before any content is
        // set.
        setStatusBarTranslucent();
    }

    /**
     * Sets the layout and then configures the toolbar in one call; the one-argument setContentView
     * leaves the toolbar untouched.
     */
    public void setContentView(int layoutResID, boolean hasBackButton) {
        super.setContentView(layoutResID);
        initToolBar(hasBackButton);
    }

    protected void initToolBar(boolean hasBackButton) {
        if (mToolBar == null) {
            return;
        }
        // The empty activity title keeps the action bar from drawing its own title next to the
        // title TextView.
        setTitle("");
        setSupportActionBar(mToolBar);
        // Home-as-up is off, so the action bar adds no up arrow of its own; going back is handled
        // by the navigation icon or by mIvBack instead.
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        hideZTitle();
        hideRightTitle();
        if (!hasBackButton) {
            //设置返回键
            mToolBar.setNavigationIcon(R.mipmap.ic_title_back);
            // Tapping the navigation icon simply finishes the activity rather than going through
            // up navigation.
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Variant for a text title: the title view is shown with the given text, the right text is
     * hidden, and mIvBack finishes the activity.
     */
    protected void initToolBar(String title) {
        if (mToolBar == null) {
            return;
        }
        setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        showZTitle();
        hideRightTitle();
        mTvTitle.setText(title);
        //设置返回键
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * GONE removes the view from the layout, so neighbouring toolbar views can take its space;
     * VISIBLE restores it.
     */
    protected void showZTitle() {
        mTvTitle.setVisibility(View.VISIBLE);
    }

    protected void hideZTitle() {
        mTvTitle.setVisibility(View.GONE);
    }

    protected void hideRightTitle() {
        mTvRight.setVisibility(View.GONE);
    }

    protected void showRightTitle() {
        mTvRight.setVisibility(View.VISIBLE);
    }

    protected void showRightTitle(String title) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(title);
    }

    /**
     * Takes a string resource id; the String overload takes literal text.
     */
    protected void showRightTitle(int strID) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(strID);
    }

    protected void hideRightImage() {
        mIvRight.setVisibility(View.GONE);
    }

    protected void showRightImage() {
        mIvRight.setVisibility(View.VISIBLE);
    }

    protected void setToolBarBg(Drawable drawable) {
        mToolBar.setBackground(drawable);
    }

    //设置右边文字监听
    protected void setRightTitleOnClickListener() {
        // Clicks go to this activity's onClick, so subclasses tell the sources apart by view id.
        mTvRight.setOnClickListener(this);
    }

    //设置左边菜单ICON监听
    protected void setLeftImageOnClickListener() {
        // Replaces the finish listener that initToolBar(String) installed on mIvBack, so the
        // subclass's onClick must then handle going back itself.
        mIvBack.setOnClickListener(this);
    }

    //设置右边菜单ICON监听
    protected void setRightImageOnClickListener() {
        mIvRight.setOnClickListener(this);
    }

    /**
     * Also makes the title visible, so it works after initToolBar(boolean) has hidden it.
     */
    protected void setTitleResId(int Res) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(Res);
    }

    protected void setTitleResId(String Res) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(Res);
    }


    /**
     * The getters expose the bound views for changes the helpers above do not cover.
     */
    protected TextView getRightTitle() {
        return mTvRight;
    }

    protected TextView getTopicTitle() {
        return mTvTitle;
    }

    protected ImageView getImageViewLeft() {
        return mIvBack;
    }

    protected ImageView getRightImageRight() {
        return mIvRight;
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent() {

        // FLAG_TRANSLUCENT_STATUS exists from API 19 and lets content draw behind the status bar;
        // older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
