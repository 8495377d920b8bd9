package com.viterbi.basecore.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad SDK, which is not to be had here: it shows no ad. A splash goes
 * straight on to the main scene and a reward video reports that it could not load; banners and
 * interstitials are left empty.
 */
public class AdShowUtils {

    private static AdShowUtils instance;

    public static AdShowUtils getInstance() {
        if (instance == null) {
            instance = new AdShowUtils();
        }
        return instance;
    }

    public interface SplashAdListener {
        void jumpToMainScene();
    }

    public interface RewardAdInteractionListener {
        void onAdLoadError();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }

    public void loadSplashAd(Activity activity, ViewGroup container, SplashAdListener listener) {
        listener.jumpToMainScene();
    }

    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        listener.onAdLoadError();
    }

    public void loadBannerAd(Activity activity, String key, ViewGroup container) {
    }

    public void destroyBanner(String key) {
    }

    public String getInterstitialAdKey(String key) {
        return key;
    }

    public void loadInterstitialAD(Activity activity, String adKey) {
    }

    public void destoryInterstitalAd(String key) {
    }
}
