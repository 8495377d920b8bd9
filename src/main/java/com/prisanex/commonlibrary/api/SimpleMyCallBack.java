/*
 * Base callback that leaves onNext abstract, shows a failure's message as a short toast and does
 * nothing on completion; subclasses may override either default.
 */
package com.prisanex.commonlibrary.api;

import com.prisanex.commonlibrary.entitys.APIException;
import com.prisanex.commonlibrary.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> implements MyCallBack<T>  {

    @Override
    public void onError(APIException apiException) {
        ToastUtils.showShort(apiException.getMessage());
    }

    @Override
    public void onCompleted() {

    }
}
