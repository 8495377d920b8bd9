/*
 * Exposes the three ApiBaseService calls, passing each Observable from the inherited getService()
 * through the inherited applySchedulers before it is returned to callers.
 */
package com.prisanex.commonlibrary.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

public class ApiBaseWrapper extends Api {

    /**
     *  获取模板url
     */
    public Observable<Object> getWallpaper(String wallpaper) {
        return applySchedulers(getService().getWallpaper(wallpaper));
    }

    public Observable<ResponseBody> getImg(String wallpaper) {
        return applySchedulers(getService().getImg(wallpaper));
    }

    public Observable<Object> getCode(String suggest) {
        return applySchedulers(getService().getCode(suggest));
    }
}
