package com.prisanex.commonlibrary.api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once; every call passes its full URL, so the base URL is only the
 * one Retrofit requires.
 */
public class Api {

    private static ApiBaseService service;

    protected ApiBaseService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(VTBUrl.getWallpaperUrl())
                    .client(new OkHttpClient.Builder().build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiBaseService.class);
        }
        return service;
    }

    /**
     * The request runs on the io scheduler and its results arrive on the Android main thread.
     */
    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
