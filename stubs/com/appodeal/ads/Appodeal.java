// Stand-in for the Appodeal ad service, which can't be had here: no ad is fetched, and a ready ad
// type shows at once. Callbacks are posted to the main looper, so listeners set just after
// show() or cache() receive them.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class Appodeal {
    public static final int INTERSTITIAL = 1, REWARDED_VIDEO = 2, NATIVE = 4;

    static int ready, autoCacheOff;
    static InterstitialCallbacks interstitialCallbacks;
    static RewardedVideoCallbacks rewardedVideoCallbacks;
    static NativeCallbacks nativeCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes) {
        // Each call replaces the ready set, for example INTERSTITIAL alone gives ready 1. Appodeal
        // itself starts loading ads here instead.
        ready = adTypes & ~autoCacheOff;
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
        autoCacheOff = autoCache ? autoCacheOff & ~adTypes : autoCacheOff | adTypes;
    }

    public static void cache(Activity activity, int adTypes) {
        ready |= adTypes;
        if ((adTypes & NATIVE) != 0) post(() -> {
            if (nativeCallbacks != null) nativeCallbacks.onNativeLoaded();
        });
    }

    public static boolean isLoaded(int adTypes) {
        return (ready & adTypes) == adTypes;
    }

    public static boolean show(Activity activity, int adType) {
        boolean loaded = isLoaded(adType);
        post(() -> {
            InterstitialCallbacks interstitial = adType == INTERSTITIAL ? interstitialCallbacks : null;
            RewardedVideoCallbacks video = adType == REWARDED_VIDEO ? rewardedVideoCallbacks : null;
            if (interstitial != null && loaded) {
                interstitial.onInterstitialShown();
                // Closes right after showing, whereas a real interstitial closes only when the
                // user dismisses it.
                interstitial.onInterstitialClosed();
            } else if (interstitial != null) {
                interstitial.onInterstitialFailedToLoad();
            } else if (video != null && loaded) {
                video.onRewardedVideoShown();
                video.onRewardedVideoClosed(true);
            } else if (video != null) {
                video.onRewardedVideoFailedToLoad();
            }
        });
        return loaded;
    }

    public static List<NativeAd> getNativeAds(int count) {
        return Collections.nCopies(isLoaded(NATIVE) ? count : 0, new NativeAd());
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
