package app.skins;

import com.appodeal.ads.InterstitialCallbacks;

import org.friday_night_skin.mcpefridaynight.friday_night_mcpe.FridayNightAllItemsView;

/**
 * Calls back into the skin download task when the interstitial closes or fails to load.
 */
public class InterstitialCloseListener implements InterstitialCallbacks {
    public final FridayNightAllItemsView.SkinDownloadTask listener;

    public InterstitialCloseListener(FridayNightAllItemsView.SkinDownloadTask listener) {
        this.listener = listener;
    }

    @Override
    public void onInterstitialLoaded(boolean precache) {

    }

    /**
     * Failing to load and closing both open the skin, so the user reaches it whether or not an
     * interstitial was seen. Failing to show does the same; the other callbacks do nothing.
     */
    @Override
    public void onInterstitialFailedToLoad() {
        this.listener.openSkinActivity();
    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        this.listener.openSkinActivity();
    }

    @Override
    public void onInterstitialShowFailed() {
        this.listener.openSkinActivity();
    }

    @Override
    public void onInterstitialExpired() {

    }

}
