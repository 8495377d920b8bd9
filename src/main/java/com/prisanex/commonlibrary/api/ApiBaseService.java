/*
 * Retrofit endpoints that each take the full request URL at call time through @Url; getImg keeps
 * the raw response body, the other two yield untyped objects.
 */
package com.prisanex.commonlibrary.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiBaseService {

    @POST
    Observable<Object> getCode(@Url String suggest);


    @GET
    Observable<Object> getWallpaper(@Url String wallpaper);


    @GET
    Observable<ResponseBody> getImg(@Url String wallpaper);
}
