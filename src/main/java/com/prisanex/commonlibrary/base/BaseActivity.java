/*
 * Serves as the base of the library's activities. onCreate stores the activity in mContext, and
 * setContentView(int) binds views with ButterKnife and then calls initView and bindEvent, so
 * subclasses call it after super.onCreate and both hooks can rely on bound fields. It also offers
 * toasts, activity starts with optional extras and flags, one reusable loading dialog and a
 * request counter. onDestroy unsubscribes the presenter only if one was given through
 * createPresenter.
 */
package com.prisanex.commonlibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.prisanex.commonlibrary.utils.ToastUtils;

/**
 * Binds its views with ButterKnife when the content is set, then runs initView and bindEvent, as
 * BaseFragment does. The presenter's requests are cancelled when the activity is destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null until createPresenter receives a non-null presenter, which is why onDestroy checks it.
     */
    public T presenter;
    /**
     * The activity itself, set in onCreate, so anonymous listeners inside subclasses can reach it.
     */
    public BaseActivity mContext;
    /** Requests counted through requestCount. */
    protected int requestCount;
    /**
     * Built on the first showLoadingDialog and reused after that; it can't be closed by back or an
     * outside tap, only by hideLoadingDialog.
     */
    private AlertDialog loadingDialog;

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 绑定事件
     */
    public abstract void bindEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Only this overload binds: the View and LayoutParams forms of setContentView aren't
     * overridden, so they skip ButterKnife, initView and bindEvent.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        // initView runs before bindEvent, so listeners set in bindEvent can use views that
        // initView has prepared.
        initView();
        bindEvent();
    }

    public void createPresenter(T presenter) {
        // A null argument leaves the current presenter in place.
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void skipAct(Class act) {
        startActivity(new Intent(this, act));
    }

    public void skipAct(Class act, Bundle bundle) {
        Intent intent = new Intent(this, act);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void skipAct(Class act, Bundle bundle, int flag) {
        Intent intent = new Intent(this, act);
        intent.putExtras(bundle);
        // setFlags replaces the intent's flags instead of adding to them, so flag must hold every
        // flag wanted.
        intent.setFlags(flag);
        startActivity(intent);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).create();
        }
        // Repeated calls show the same dialog instance again rather than stacking new ones.
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void requestCount() {
        // Only increments; nothing in this class reads or resets the count.
        requestCount++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's work is cancelled after the framework's own teardown has run.
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }
}
