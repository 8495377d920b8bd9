/*
 * Loading-indicator contract; BaseCommonPresenter calls hideLoading when each request errors or
 * completes.
 */
package com.prisanex.commonlibrary.base;

public interface BaseView {

    void showLoadingDialog();

    void hideLoading();
}
