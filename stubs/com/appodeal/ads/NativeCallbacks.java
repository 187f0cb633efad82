// Stand-in for the Appodeal ad service's native ad callbacks.
package com.appodeal.ads;

public interface NativeCallbacks {
    void onNativeLoaded();

    void onNativeFailedToLoad();

    void onNativeShown(NativeAd nativeAd);

    void onNativeClicked(NativeAd nativeAd);

    void onNativeExpired();

    void onNativeShowFailed(NativeAd nativeAd);
}
