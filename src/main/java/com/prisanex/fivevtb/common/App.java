package com.prisanex.fivevtb.common;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.prisanex.commonlibrary.base.VTBApplication;
import com.prisanex.commonlibrary.utils.AppConfigInfo;
import com.prisanex.commonlibrary.utils.AppUtils;
import com.prisanex.fivevtb.R;
import com.prisanex.fivevtb.greendao.gen.DaoMaster;
import com.prisanex.fivevtb.greendao.gen.DaoSession;

/**
 * The app's Application: fills AppConfigInfo, closes the open activities on exit (utilcode keeps
 * their list), and holds the one database session of the process.
 */
public class App extends VTBApplication {

    private static App instance;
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
        AppConfigInfo.VERSION = AppUtils.getVersionName(this);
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
        ActivityUtils.finishAllActivities();
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "fivevtb.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
