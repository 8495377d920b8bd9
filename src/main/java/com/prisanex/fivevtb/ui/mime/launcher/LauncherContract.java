/*
 * Pairs the launcher's two roles: the presenter exposes initWithPermissions and the view exposes
 * toMain.
 */
package com.prisanex.fivevtb.ui.mime.launcher;

import com.prisanex.commonlibrary.base.BasePresenter;
import com.prisanex.commonlibrary.base.BaseView;

public interface LauncherContract {

    interface View extends BaseView {
        void toMain();

    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
