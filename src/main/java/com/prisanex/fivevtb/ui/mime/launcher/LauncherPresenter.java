/*
 * Presenter for the launch screen: once permissions are handled, initWithPermissions sends the
 * view straight to the main screen.
 */
package com.prisanex.fivevtb.ui.mime.launcher;

import com.prisanex.commonlibrary.base.BaseCommonPresenter;

public class LauncherPresenter extends BaseCommonPresenter<LauncherContract.View> implements LauncherContract.Presenter {
    public LauncherPresenter(LauncherContract.View view) {
        super(view);
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
