package com.prisanex.fivevtb.common;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.prisanex.commonlibrary.base.VTBApplication;
import com.prisanex.commonlibrary.utils.AppConfigInfo;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.greendao.gen.DaoMaster;
import com.prisanex.fivevtb.greendao.gen.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: fills AppConfigInfo, keeps the open activities so exit can close them,
 * and holds the one database session of the process.
 */
public class App extends VTBApplication {

    private static App instance;
    private final List<Activity> activities = new ArrayList<>();
    private DaoSession daoSession;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfigInfo.APP_NAME = getString(R.string.app_name);
        AppConfigInfo.APPLICATION_ID = getPackageName();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            AppConfigInfo.VERSION = info.versionName;
            AppConfigInfo.VERSION_CODE = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // utilcode's own provider, which is not merged into this manifest, would hand the library its
        // Application at start: the privacy screen reads its assets through it even before consent.
        Utils.init(this);
    }

    /**
     * Starts the third-party libraries once the privacy consent is given: here only utilcode, which
     * onCreate has already handed the Application, so the call changes nothing more.
     */
    public void initThirdSdk() {
        Utils.init(this);
    }

    /**
     * Closes every open activity.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "fivevtb.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
