/*
 * Persists small app settings in SharedPreferences: an ad flag, privacy-policy consent, a VIP
 * count, a permission flag and the six ad ids. Each flag lives in its own private preferences file
 * under the single key "type", so only the file name tells the flags apart. The ad ids share one
 * file and are keyed by AppAdConfig's constants. Writes use commit, which writes to disk before
 * returning, and its boolean result is ignored.
 */
package com.prisanex.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisanex.commonlibrary.entitys.AppAdConfig;

/**
 * Share缓存数据
 */
public class SharedPreferencesUtil {
    /**
     * 是否显示广告
     *
     * @param context
     * @param isAuth
     */
    public static void setAD(Context context, boolean isAuth) {
        SharedPreferences preference = context.getSharedPreferences("AD", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean("type", isAuth);
        editor.commit();
    }

    public static boolean getAD(Context context) {
        SharedPreferences preference = context.getSharedPreferences("AD", Context.MODE_PRIVATE);
        // Returns false when nothing has been saved yet.
        return preference.getBoolean("type", false);
    }

    /**
     * 用户是否同意隐私政策
     *
     * @param context
     * @param isArgee
     */
    public static void setArgeePrivacy(Context context, boolean isArgee) {
        // The file name argee_privacy, spelled as it is, is part of the stored data, and renaming
        // it would lose any saved consent.
        SharedPreferences preference = context.getSharedPreferences("argee_privacy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean("type", isArgee);
        editor.commit();
    }

    public static boolean getArgeePrivacy(Context context) {
        SharedPreferences preference = context.getSharedPreferences("argee_privacy", Context.MODE_PRIVATE);
        // Defaults to false, so consent must be saved before this reads true.
        return preference.getBoolean("type", false);
    }

    /**
     * vip有效次数
     *
     * @param context
     * @param isAuth
     */
    public static void setViptimes(Context context, int isAuth) {
        SharedPreferences preference = context.getSharedPreferences("Viptimes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        // Despite its name, the parameter holds the count, and saving it overwrites the old count
        // rather than adding to it.
        editor.putInt("type", isAuth);
        editor.commit();
    }

    public static int getViptimes(Context context) {
        SharedPreferences preference = context.getSharedPreferences("Viptimes", Context.MODE_PRIVATE);
        // Returns 0 when no count has been stored.
        return preference.getInt("type", 0);
    }

    /**
     * 权限状态
     *
     * @param context
     * @param isAuth
     */
    public static void setAppPermissionStatus(Context context, boolean isAuth) {
        SharedPreferences preference = context.getSharedPreferences("PermissionStatus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean("type", isAuth);
        editor.commit();
    }

    public static boolean getAppPermissionStatus(Context context) {
        SharedPreferences preference = context.getSharedPreferences("PermissionStatus", Context.MODE_PRIVATE);
        // Defaults to false until setAppPermissionStatus(true) has been saved.
        return preference.getBoolean("type", false);
    }


    /*****     广告id     ********/
    public static void setAppAdConfig(Context context, AppAdConfig config) {
        SharedPreferences preferences = context.getSharedPreferences("app_ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Keys come from AppAdConfig's static names. showAllAd is not written, so it does not
        // survive a reload.
        editor.putString(AppAdConfig.AD_ID, config.getAppID());
        editor.putString(AppAdConfig.SPLASH_ID, config.getSplashID());
        editor.putString(AppAdConfig.BANNER_ID, config.getBannerID());
        editor.putString(AppAdConfig.CHAPIN_HALF_ID, config.getChapinHalfID());
        editor.putString(AppAdConfig.CHAPIN_FULL_ID, config.getChapinFullID());
        editor.putString(AppAdConfig.REWARD_ID, config.getRewardID());
        // All six ids are committed together in one edit.
        editor.commit();
    }

    /**
     * Builds a fresh AppAdConfig on each call. Any id that was never saved comes back as an empty
     * string, and showAllAd is always false.
     */
    public static AppAdConfig getAppAdConfig(Context context) {
        AppAdConfig config = new AppAdConfig();
        SharedPreferences preferences = context.getSharedPreferences("app_ad_config", Context.MODE_PRIVATE);
        config.setAppID(preferences.getString(AppAdConfig.AD_ID, ""));
        config.setSplashID(preferences.getString(AppAdConfig.SPLASH_ID, ""));
        config.setBannerID(preferences.getString(AppAdConfig.BANNER_ID, ""));
        config.setChapinHalfID(preferences.getString(AppAdConfig.CHAPIN_HALF_ID, ""));
        config.setChapinFullID(preferences.getString(AppAdConfig.CHAPIN_FULL_ID, ""));
        config.setRewardID(preferences.getString(AppAdConfig.REWARD_ID, ""));
        return config;
    }
}
