/*
 * When the dialog is clicked, it asks Appodeal to show a rewarded video, registers callbacks that
 * call the activity's openSkin with the stored skin name, and then dismisses the dialog. The skin
 * opens when the video closes or fails to show. If the video fails to load, an already loaded
 * interstitial is shown instead, and its close, show failure or load failure also open the skin.
 * If no interstitial is loaded either, the skin opens at once. Both fields are read inside the
 * anonymous callbacks, so they must be set at construction.
 */
package app.skins;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.thecode.aestheticdialogs.AestheticDialog;
import com.thecode.aestheticdialogs.OnDialogClickListener;

import org.friday_night_skin.mcpefridaynight.friday_night_mcpe.FridayNightLastSkinsAct;

/**
 * Shows a rewarded video on dialog click and opens the skin once the ad is closed or unavailable.
 */
public class RewardedVideoSkinListener implements OnDialogClickListener {
    /**
     * The activity serves as the host passed to Appodeal.show and as the target of openSkin, which
     * also receives it again as its first argument.
     */
    public final FridayNightLastSkinsAct activity;
    public final String skinName;

    public RewardedVideoSkinListener(FridayNightLastSkinsAct activity, String skinName) {
        this.activity = activity;
        this.skinName = skinName;
    }

    /**
     * Runs on the dialog click. The rewarded video is shown first, then its callbacks are
     * registered, then the dialog is dismissed.
     */
    @Override
    public void onClick(AestheticDialog.Builder builder) {
        // The rewarded video callbacks are registered only after show has been requested on the
        // next statement, so events are routed to this click's skin name from then on.
        Appodeal.show(activity, Appodeal.REWARDED_VIDEO);

        // add video callbacks
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean precache) {
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
                // Only an interstitial that is already loaded is shown; otherwise control falls to
                // the else branch, so the user still reaches the skin when no ad of either kind is
                // available.
                if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                    Appodeal.show(activity, Appodeal.INTERSTITIAL);

                    Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                        @Override
                        public void onInterstitialLoaded(boolean precache) {

                        }

                        @Override
                        public void onInterstitialFailedToLoad() {
                            activity.openSkin(activity, skinName);

                        }

                        @Override
                        public void onInterstitialShown() {

                        }

                        @Override
                        public void onInterstitialClicked() {

                        }

                        @Override
                        public void onInterstitialClosed() {
                            activity.openSkin(activity, skinName);
                        }

                        @Override
                        public void onInterstitialShowFailed() {
                            activity.openSkin(activity, skinName);
                        }

                        @Override
                        public void onInterstitialExpired() {

                        }
                    });
                } else {
                    activity.openSkin(activity, skinName);
                }
            }

            @Override
            public void onRewardedVideoShown() {
            }

            @Override
            public void onRewardedVideoShowFailed() {
                activity.openSkin(activity, skinName);
            }

            @Override
            public void onRewardedVideoFinished(double amount, String name) {
            }

            // The skin opens whether finished is true or false, so watching the whole video is not
            // required.
            @Override
            public void onRewardedVideoClosed(boolean finished) {
                activity.openSkin(activity, skinName);
            }

            @Override
            public void onRewardedVideoExpired() {
            }

            @Override
            public void onRewardedVideoClicked() {
            }
        });
        // The dialog is dismissed right after the ad is requested, without waiting for any
        // callback.
        builder.dismiss();
    }
}
