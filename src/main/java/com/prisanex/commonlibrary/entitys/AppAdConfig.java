/*
 * Holds the ad identifiers for one app and a flag for whether all ads are shown. The identifiers
 * are an app id plus splash, banner, half-screen and full-screen interstitial and reward ids.
 * Share fills it from a server reply, and SharedPreferencesUtil saves and reloads the ids under
 * the static key names below.
 */
package com.prisanex.commonlibrary.entitys;

public class AppAdConfig {

    /**
     * SharedPreferencesUtil saves each id under one of these strings. Changing a string orphans
     * any value already saved under the old key.
     */
    public static String AD_ID = "ad_id";   //广告sdk
    public static String SPLASH_ID = "splash_id";   //开屏
    public static String BANNER_ID = "banner_id";         //banner
    public static String CHAPIN_HALF_ID = "chapin_half_id";   //半屏插屏
    public static String CHAPIN_FULL_ID = "chapin_full_id";   //全屏插屏

    public static String REWARD_ID = "reward_id";   //激励广告

    /**
     * Ids start as empty strings, so a getter returns null only if a setter was given null.
     */
    private String appID = "";
    private String splashID = "";
    private String bannerID = "";
    private String chapinHalfID = "";
    private String chapinFullID = "";
    private String RewardID = "";



    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getSplashID() {
        return splashID;
    }

    public void setSplashID(String splashID) {
        this.splashID = splashID;
    }

    public String getBannerID() {
        return bannerID;
    }

    public void setBannerID(String bannerID) {
        this.bannerID = bannerID;
    }

    public String getChapinHalfID() {
        return chapinHalfID;
    }

    public void setChapinHalfID(String chapinHalfID) {
        this.chapinHalfID = chapinHalfID;
    }

    public String getChapinFullID() {
        return chapinFullID;
    }

    public void setChapinFullID(String chapinFullID) {
        this.chapinFullID = chapinFullID;
    }


    public String getRewardID() {
        return RewardID;
    }

    public void setRewardID(String rewardID) {
        RewardID = rewardID;
    }

    //是否显示所有广告
    private boolean showAllAd = false;

    /**
     * This flag is not saved by SharedPreferencesUtil, so a config reloaded from preferences reads
     * false here.
     */
    public boolean isShowAllAd() {
        return showAllAd;
    }

    public void setShowAllAd(boolean showAllAd) {
        this.showAllAd = showAllAd;
    }
}
