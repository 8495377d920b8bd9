/*
 * Presenter contract whose unsubscribe BaseFragment calls from onDestroy.
 */
package com.prisanex.commonlibrary.base;

public interface BasePresenter {

    void unsubscribe();
}
