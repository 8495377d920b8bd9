/*
 * Single-method callback handing the implementer a view, an int action and an object.
 */
package com.prisanex.commonlibrary.baseUi.baseAdapter;

import android.view.View;

/**
 * @desc adapter中控件点击，回调接口
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int action, Object obj);
}
