/*
 * Base fragment that inflates its layout once, binds views with ButterKnife and then calls
 * initView and bindEvent, reusing the cached view on later onCreateView calls. Toasts, navigation,
 * loading dialogs and requestCount are forwarded to the host captured in onCreate, so the host
 * must be a BaseActivity. A presenter registered through createPresenter is unsubscribed in
 * onDestroy.
 */
package com.prisanex.commonlibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.internal.$Gson$Preconditions;
import com.prisanex.commonlibrary.api.ApiBaseWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements View.OnClickListener {

    public T presenter;
    /**
     * Non-null after the first onCreateView, so when the fragment's view is recreated the same
     * view is returned and initView and bindEvent do not run again.
     */
    public View mContentView = null;
    public CompositeDisposable mCompositeDisposable;

    public ApiBaseWrapper mApiWrapper;


    /**
     * 绑定布局id
     *
     * @return int
     */
    public abstract int onSetLayoutId();

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 绑定事件
     */
    public abstract void bindEvent();


    /**
     * Set in onCreate; every forwarding method below dereferences it, so none of them may be
     * called before onCreate.
     */
    public BaseActivity mContext;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getBaseActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentView == null) {
            // Views are bound before initView and bindEvent use them; attachToRoot is false
            // because the framework adds the returned view to the container itself.
            mContentView = inflater.inflate(onSetLayoutId(), container, false);
            ButterKnife.bind(this, mContentView);
            initView();
            bindEvent();
        }
        return mContentView;
    }

    public BaseActivity getBaseActivity() {
       // Throws ClassCastException when the host is not a BaseActivity, and returns null when the
       // fragment is not attached.
       return (BaseActivity)getActivity();
    }

    public void showToast(String msg) {
        mContext.showToast(msg);
    }

    public void skipAct(Class act) {
        mContext.skipAct(act);
    }

    public void skipAct(Class act, Bundle bundle) {
        mContext.skipAct(act,bundle);
    }

    public void skipAct(Class act, Bundle bundle, int flag) {
        mContext.skipAct(act,bundle,flag);
    }

    /**
     * 将fragment添加到另一个fragment,在fragment中添加fragment使用bFragment.getChildFragmentManager
     *
     * @param fragment  待添加的fragment（被添加的fragment）
     * @param frameId   容器的resourcesId
     */
    protected void addFragmentToFragment(Fragment fragment, @IdRes int frameId) {
        // Fails with an exception on a null fragment before any transaction is opened.
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.add(frameId, fragment);
        // The child manager places the fragment inside this fragment's own hierarchy; committing
        // with state loss allowed avoids the exception thrown after state is saved, at the cost
        // that the add may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when createPresenter was never called or was given only null.
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }


    public void createPresenter(T presenter) {
        // A null argument leaves any earlier presenter in place.
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    public void showLoadingDialog() {
        mContext.showLoadingDialog();
    }

    public void hideLoadingDialog() {
        mContext.hideLoadingDialog();
    }

    public void requestCount(){
        mContext.requestCount();
    }

}
