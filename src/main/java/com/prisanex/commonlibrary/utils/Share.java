/*
 * Fetches ad configuration and app information from a remote service over OkHttp and hands the
 * parsed results to a ShareDataRequestCallBack. One lazily created instance holds two pieces of
 * shared state: the AppAdConfig, which the ad request overwrites in place, and the isReview flag,
 * which the app-info request sets. Other code reads both through getInstance. Both requests run
 * asynchronously and their callbacks fire on an OkHttp worker thread. Nothing is called back when
 * a request fails or the reply does not have the expected shape.
 */
package com.prisanex.commonlibrary.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.prisanex.commonlibrary.entitys.AppAdConfig;
import com.prisanex.commonlibrary.entitys.AppConfigData;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 数据在使用前先在这里获取
 */
public class Share {
    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static Share instance;

    public String TAG = Share.class.getSimpleName();
    private ShareDataRequestCallBack finishCallback;
    private AppAdConfig adConfig;

    /**
     * Set from data.review by getAppConfigData, and stays false until that reply arrives.
     */
    public boolean isReview = false;

    /**
     * Reads the shared config, so this returns false until a successful ad reply sets the flag.
     */
    public boolean showAllAD() {
        return adConfig.isShowAllAd();
    }

    public AppAdConfig getAppAdConfig() {
        return adConfig;
    }

    public static Share getInstance() {
        if (instance == null) {
            instance = new Share();
        }
        return instance;
    }

    private Share() {
        adConfig = new AppAdConfig();
    }

    /**
     * 生成长度小于65的随机字符串  例如 :16,36
     * length : 需要生 成ID的长度
     *
     * @param length
     * @return
     */
    public String GernerateIDStr(int length) {
        // Each UUID string is 36 characters including four hyphens, so the two joined give 64 hex
        // characters, and a length of 16 returns the first 16 of them. A length of 65 or more
        // returns an empty string, and a negative length makes substring throw.
        String ids = "";
        if (length < 65) {
            UUID uuid = UUID.randomUUID();
            UUID uuid_1 = UUID.randomUUID();
            ids = (uuid.toString() + uuid_1.toString()).replaceAll("-", "").substring(0, length);
        }
        return ids;
    }

    /**
     * 获取广告配置数据
     *
     * @param context
     */
    public void getAppVariableInfo(final Context context, int app_id, ShareDataRequestCallBack callBack) {
        this.finishCallback = callBack;

        /******                    AD配置信息接口链接     ***********/
        String url = String.format("http://service.example:8008/get_variable_info?app_id=%d&key=AD", app_id);
        Log.d(TAG, "======= getAppVariableInfo" + url);
        // A new client is built on every call.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();

        Request request = new Request.Builder()
                .url(url).get().build();
        // enqueue returns at once. onFailure only logs, so a network error never reaches callBack.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();

                Log.d(TAG, "getAppVariableInfo onResponse: " + body);


                JsonElement elements = parse(body);
                if (elements.isJsonObject()) {
                    JsonObject jsonObject = elements.getAsJsonObject();
                    // Only a top-level status of 10000 goes on to parsing; any other value logs
                    // the reply's msg field.
                    if (jsonObject.get("status").getAsInt() == 10000) {//请求成功
                        JsonObject dataObj = jsonObject.get("data").getAsJsonObject();
                        if (dataObj != null) {
                            // An inner status of 2 turns showAllAd off, and any other value turns
                            // it on.
                            adConfig.setShowAllAd(dataObj.get("status").getAsInt() != 2);
                            // val holds the id object as a JSON-encoded string, so it is parsed a
                            // second time.
                            JsonElement element = JsonParser.parseString(dataObj.get("val").getAsString());
                            if (element.isJsonObject()) {
                                JsonObject valObj = element.getAsJsonObject();
                                // All six keys must be present in val. Because the shared adConfig
                                // is updated in place, readers see the new ids even before the
                                // cache write and the callback below.
                                adConfig.setAppID(valObj.get("appid").getAsString());
                                adConfig.setSplashID(valObj.get("splash_id").getAsString());
                                adConfig.setBannerID(valObj.get("banner_id").getAsString());
                                adConfig.setChapinHalfID(valObj.get("chapin_half_id").getAsString());
                                adConfig.setChapinFullID(valObj.get("chapin_full_id").getAsString());
                                adConfig.setRewardID(valObj.get("reward_id").getAsString());
                                // Only the six ids are cached, while showAllAd stays in memory
                                // only.
                                SharedPreferencesUtil.setAppAdConfig(context, adConfig); //缓存广告配置
                                if (callBack != null)
                                    callBack.onAppVariableDataRespone(adConfig);

                            } else
                                Log.d(TAG, "not a json object");
                        }
                    } else {
                        Log.d(TAG, jsonObject.get("msg").getAsString());
                    }
                }

            }
        });
    }

    /**
     * 获取app信息
     */
    public void getAppConfigData(ShareDataRequestCallBack callBack) {
        // AppConfigInfo.APPLICATION_ID and VERSION must be set before this call. The query below
        // sends them along with the current time in milliseconds, a 64-character nonce from
        // GernerateIDStr(64) and app_type 0.
        this.finishCallback = callBack;

        /******                    app信息配置信息接口链接     ***********/
        String url = String.format("http://service.example:8008/app_config?app_id=%s&app_version=%s&timestamp=%s&nonce=%s&app_type=%d", AppConfigInfo.APPLICATION_ID, AppConfigInfo.VERSION, System.currentTimeMillis(), GernerateIDStr(64), 0);
        Log.d(TAG, "======= getAppConfigData " + url);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();

        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.d(TAG, "getAppConfigData onResponse: " + body);
                JsonElement elements = parse(body);
                if (elements.isJsonObject()) {
                    JsonObject jsonObject = elements.getAsJsonObject();
                    // A missing data field, or one that is not an object, yields null here, so
                    // such replies end without a callback.
                    JsonObject dataObj = jsonObject.get("data") instanceof JsonObject ? jsonObject.getAsJsonObject("data") : null;
                    if (dataObj != null) {
                        // review must be present as a boolean. isReview is updated before app_info
                        // is read, so it keeps its new value even if app_info then fails to parse.
                        isReview = dataObj.get("review").getAsBoolean();
                        JsonObject appObj = dataObj.get("app_info").getAsJsonObject();
                        if (appObj != null) {   //app数据解析
                            // The parsed AppConfigData goes only to the callback; unlike the ad
                            // config, nothing is cached.
                            AppConfigData data = parserAppInfo(appObj);
                            if (callBack != null) callBack.onAppConfigDataRespone(data);
                        }
                    }
                }
            }
        });
    }


    /** A reply that is not JSON is logged as a failure and read as JSON null, which no caller uses. */
    private JsonElement parse(String body) {
        try {
            return JsonParser.parseString(body);
        } catch (JsonParseException e) {
            Log.d(TAG, "onFailure: " + e.getMessage());
            return JsonNull.INSTANCE;
        }
    }

    /**
     * Every listed key must be present in appObj. When a key's value is JSON null, its setter is
     * simply not called.
     */
    private AppConfigData parserAppInfo(JsonObject appObj) {
        AppConfigData data = new AppConfigData();
        if (!appObj.get("id").isJsonNull())
            data.setId(appObj.get("id").getAsInt());
        if (!appObj.get("app_id").isJsonNull())
            data.setApp_id(appObj.get("app_id").getAsString());
        if (!appObj.get("create_time").isJsonNull())
            data.setCreate_time(appObj.get("create_time").getAsString());
        if (!appObj.get("update_time").isJsonNull())
            data.setUpdate_time(appObj.get("update_time").getAsString());
        if (!appObj.get("app_name").isJsonNull())
            data.setApp_name(appObj.get("app_name").getAsString());
        if (!appObj.get("account_id").isJsonNull())
            data.setAccount_id(appObj.get("account_id").getAsString());
        if (!appObj.get("icon").isJsonNull())
            data.setIcon(appObj.get("icon").getAsString());
        if (!appObj.get("app_type").isJsonNull())
            data.setApp_type(appObj.get("app_type").getAsInt());
        if (!appObj.get("app_version").isJsonNull())
            data.setApp_version(appObj.get("app_version").getAsString());
        if (!appObj.get("desc").isJsonNull())
            data.setDesc(appObj.get("desc").getAsString());
        if (!appObj.get("status").isJsonNull())
            data.setStatus(appObj.get("status").getAsInt());
        return data;
    }

    /**
     * 回调 接口
     */
    public interface ShareDataRequestCallBack {
        /**
         * Called only by getAppVariableInfo, which passes the shared AppAdConfig instance itself.
         */
        void onAppVariableDataRespone(AppAdConfig appVariableInfo);

        /**
         * Called only by getAppConfigData, from an OkHttp worker thread, so any UI work must be
         * posted to the main thread.
         */
        void onAppConfigDataRespone(AppConfigData data);
    }
}
