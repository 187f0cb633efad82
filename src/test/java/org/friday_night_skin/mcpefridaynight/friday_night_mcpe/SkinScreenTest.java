/*
 * Robolectric tests for the skin screen's save flow. setUp writes known bytes as skin "3" in the
 * cache and takes the intent from SkinDownloadTask.openSkinActivity, so the screen opens exactly
 * as it does after a download. saveWithReady picks which ad types the stub reports as ready,
 * presses save and then OK, and checks that both copies match and that the success toast appeared.
 * The three tests cover a ready rewarded video, only an interstitial, and no ad at all, and each
 * must end in the same save.
 */
package org.friday_night_skin.mcpefridaynight.friday_night_mcpe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import app.skins.Skin;
import app.skins.SkinUtils;

import com.appodeal.ads.Appodeal;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkinScreenTest {
    private final byte[] bytes = {4, 5, 6};
    private FridayNightLastSkinsAct screen;

    @Before
    public void setUp() throws Exception {
        ServedSkins.install();
        FridayNightAllItemsView allItems = Robolectric.buildActivity(FridayNightAllItemsView.class).setup().get();
        // The list activity and the skin screen share the app cache directory, so this is the file
        // the screen decodes and later copies.
        Files.write(new File(allItems.getCacheDir(), "3.png").toPath(), bytes);
        // The inner task needs its outer activity, and only openSkinActivity is called, so no
        // download runs.
        allItems.new SkinDownloadTask(new Skin(3), allItems.getCacheDir()).openSkinActivity();
        Intent intent = shadowOf(allItems).getNextStartedActivity();
        screen = Robolectric.buildActivity(FridayNightLastSkinsAct.class, intent).setup().get();
    }

    private void saveWithReady(int adTypes) throws Exception {
        // Calling initialize again replaces the stub's ready set, for example INTERSTITIAL alone
        // makes only that type ready and 0 makes none ready.
        Appodeal.initialize(screen, SkinUtils.appKey, adTypes);
        screen.findViewById(R.id.saveButton).performClick();
        // The stub dialog's OK button calls the listener that the save button passed in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the ad callbacks, which the stub posts to the main looper, deliver their close
        // before the files are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(bytes, Files.readAllBytes(SkinUtils.getMinecraftSkinFile("3").toPath()));
        assertArrayEquals(bytes, Files.readAllBytes(SkinUtils.getPictureFile(screen, "3").toPath()));
        assertEquals("Skin saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesSkinAfterRewardedVideoCloses() throws Exception {
        saveWithReady(Appodeal.REWARDED_VIDEO);
    }

    @Test
    public void savesSkinAfterInterstitialWhenNoVideoIsReady() throws Exception {
        saveWithReady(Appodeal.INTERSTITIAL);
    }

    @Test
    public void savesSkinAtOnceWhenNoAdIsReady() throws Exception {
        saveWithReady(0);
    }

    @Test
    public void missingCachedSkinToastsFailure() {
        // No "missing.png" exists in the cache, so the first copy throws and only the failure
        // toast appears.
        screen.openSkin(screen, "missing");
        assertEquals("The skin could not be saved", ShadowToast.getTextOfLatestToast());
    }
}
