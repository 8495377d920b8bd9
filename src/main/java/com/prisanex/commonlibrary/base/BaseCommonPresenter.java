/*
 * Base presenter that runs requests from ApiBaseWrapper and routes their outcome to a
 * SimpleMyCallBack. newMyConsumer subscribes an Observable, passes items to the callback, turns
 * errors into an APIException through ExceptionEngine, hides the view's loading indicator on error
 * or completion, and keeps every subscription in one CompositeDisposable. unsubscribe disposes
 * that composite, which cancels all of them together.
 */
package com.prisanex.commonlibrary.base;

import com.google.gson.Gson;
import com.prisanex.commonlibrary.api.ApiBaseWrapper;
import com.prisanex.commonlibrary.api.SimpleMyCallBack;
import com.prisanex.commonlibrary.common.ExceptionEngine;
import com.prisanex.commonlibrary.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class BaseCommonPresenter<T extends BaseView> {

    /**
     * May be null; both terminal handlers check it before calling hideLoading.
     */
    public T view;
    protected Gson mGson;
    /**
     * Once disposed it stays disposed, and RxJava disposes anything added to a disposed
     * CompositeDisposable at once, so requests started after unsubscribe are cancelled
     * immediately.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected ApiBaseWrapper mApiWrapper;

    public BaseCommonPresenter(T view) {
        mApiWrapper = new ApiBaseWrapper();
        this.view = view;
        mGson = new Gson();
    }

    protected <E> void newMyConsumer(Observable ob, SimpleMyCallBack onNext) {

        Disposable disposable = ob.subscribe(new Consumer<E>() {
            @Override
            public void accept(E bean) throws Exception {
                // Items that reach the consumer after unsubscribe are dropped without reaching the
                // callback.
                if (mCompositeDisposable.isDisposed()) {

                } else {
                    if (bean instanceof Object) {
                        onNext.onNext(bean);
                    } else {
                        onNext.onError(setAPIException("解析类失败", "解析类失败."));
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any throwable is converted to an APIException before the callback sees it, and
                // the loading indicator is hidden only after onError has run.
                APIException apiException = ExceptionEngine.handleException(throwable);
                onNext.onError(apiException);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // On completion the order is reversed: the loading indicator is hidden first, then
                // onCompleted runs.
                if (view != null) {
                    view.hideLoading();
                }
                onNext.onCompleted();
            }
        });
        mCompositeDisposable.add(disposable);

    }



    /**
     * Builds an APIException from a code and a message, as used for the parse-failure branch in
     * newMyConsumer.
     */
    public APIException setAPIException(String code, String message) {
        APIException apiException = new APIException();
        apiException.setCode(code);
        apiException.setMessage(message);
        return apiException;
    }



    public void unsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
