/*
 * Package-private callback that receives each result, a failure wrapped as an APIException, and
 * completion.
 */
package com.prisanex.commonlibrary.api;

import com.prisanex.commonlibrary.entitys.APIException;

interface MyCallBack<T> {

    void onNext(T data);

    /**
     * 加载错误
     * @param apiException
     */

    void onError(APIException apiException);

    void onCompleted();
}
