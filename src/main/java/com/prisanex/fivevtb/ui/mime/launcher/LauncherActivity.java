/*
 * Startup screen that waits about two seconds, then handles privacy consent, storage permission
 * and the splash ad before opening MainActivity. permissionsCheck keeps showing the consent dialog
 * until consent is stored, then checks or requests storage permissions. The paths that continue
 * end in presenter.initWithPermissions. toMain, the view callback from LauncherContract, loads the
 * splash ad into layout_ad and calls start when the ad moves on. start opens MainActivity after a
 * further second and finishes this screen.
 */
package com.prisanex.fivevtb.ui.mime.launcher;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbi.basecore.ad.AdShowUtils;
import com.prisanex.commonlibrary.base.BaseActivity;
import com.prisanex.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prisanex.commonlibrary.utils.PermissionUtil;
import com.prisanex.commonlibrary.utils.SharedPreferencesUtil;
import com.prisanex.commonlibrary.widget.dialog.PermissionsDialog;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.common.App;
import com.prisanex.fivevtb.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View {

    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    /**
     * Set in onSubscribe so that onDestroy can dispose the countdown.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // Ticks fire at 0, 1 and 2 seconds; the map turns them into 2, 1 and 0, and take(3)
        // completes after the third tick, so permissionsCheck runs about two seconds after
        // creation. onNext ignores the values.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 3 - 1 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed screen asks nothing when the countdown would have ended.
        countdown.dispose();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled; whether or not the permissions were granted,
        // the app moves on to start.
        if (requestCode == PermissionUtil.REQUEST_EXTERNAL_STORAGE) {
            if (PermissionUtil.hasAllPermissionGranted(grantResults)) {
                start();
            } else {
                start();
            }
        }
    }

    private void start() {
        // The no-argument Handler uses the calling thread's Looper; after 1000 ms it opens
        // MainActivity and finishes this screen so Back does not return to it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    Intent mainIntent = new Intent(mContext, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }


    private void permissionsCheck() {
        // Consent comes first: until it is stored, only the dialog is shown and no permission
        // check or init happens.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
            return;
        }
        // Runtime permission checks exist only from API 23; below that, init goes straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED ||
                    checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
                checkPermissions();
            } else {
                presenter.initWithPermissions();
            }

        } else {
            presenter.initWithPermissions();
        }
    }

    /**
     * 获取权限
     */
    private void checkPermissions() {
        // Because the stored status flag is set after any answer, the system request is made at
        // most once. Later launches skip straight to initWithPermissions even if permission was
        // refused.
        if (!SharedPreferencesUtil.getAppPermissionStatus(this)) {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean granted) {
                            // RxPermissions emits one combined result for both permissions; a
                            // refusal only shows a toast, and init continues either way.
                            if (!granted) {
                                showToast("请手动开启权限");
                            }
                            SharedPreferencesUtil.setAppPermissionStatus(LauncherActivity.this, true);
                            presenter.initWithPermissions();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            presenter.initWithPermissions();
        }
    }


    private void showPermissionsDialog() {
        new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The third-party SDK is initialised only after the user agrees; consent is saved
                // only after checkPermissions has been started.
                App.getInstance().initThirdSdk();

                //权限
                checkPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining closes the app, so consent is asked again on the next launch.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {

                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "云上壁纸");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "云上壁纸");
                startActivity(intent);

            }
        }).show();
    }


    @Override
    public void toMain() {
        // When the ad hands over to the main scene, start adds its own 1000 ms delay before
        // leaving.
        AdShowUtils.getInstance().loadSplashAd(this, layout_ad, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
