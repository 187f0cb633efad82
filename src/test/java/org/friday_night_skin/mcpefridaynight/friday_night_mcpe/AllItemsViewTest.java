/*
 * Robolectric tests for the skin list. setUp installs the fake https server, runs AsyncTask work
 * inline, starts the activity and idles the main looper so posted ad callbacks are delivered.
 * Tests drive the screen by tapping rows and checking what the code leaves behind: row names,
 * files in the cache, alert text and the next started activity. The last test calls SkinComparator
 * directly and flips active on the activity.
 */
package org.friday_night_skin.mcpefridaynight.friday_night_mcpe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.skins.Skin;
import app.skins.SkinComparator;
import app.skins.SkinUtils;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AllItemsViewTest {
    private FridayNightAllItemsView activity;
    private ViewGroup list;

    @Before
    public void setUp() {
        ServedSkins.install();
        // AsyncTask background work then runs on the calling thread, and onPostExecute is queued
        // on the main looper, so one idle after a tap finishes the whole download.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(FridayNightAllItemsView.class).setup().get();
        // The ad stub posts its native load callback, so without this idle the ad container would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.skinList);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Names are read from each row's text view in display order, so the list doubles as a
            // check of the sort.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.skinNameZilla)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks a row, then idles so the queued post-execute step and the ad callbacks run before the
     * assertions.
     */
    private void tap(int row) {
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsEverySkinInOrderAndSortButtonReversesIt() {
        List<String> expected = new ArrayList<>();
        // Names are formatted from 1 to SKIN_COUNT, so the first row reads "1" and the last reads
        // "20".
        for (int i = 1; i <= FridayNightAllItemsView.SKIN_COUNT; i++) {
            expected.add(activity.getString(R.string.skin_name_formatted, String.valueOf(i)));
        }
        assertEquals(expected, names());
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.skinImageZilla)).getDrawable());
        // The click flips active and sorts again, so the expected list is simply reversed.
        activity.findViewById(R.id.sortButton).performClick();
        Collections.reverse(expected);
        assertEquals(expected, names());
    }

    @Test
    public void nativeAdLandsInContainer() {
        ViewGroup container = activity.findViewById(R.id.nativeAdContainer);
        assertTrue(container.getChildAt(0) instanceof NativeAdViewContentStream);
    }

    @Test
    public void tapOfflineShowsAlertAndDownloadsNothing() {
        // With no active network the app must stop before downloading. Bytes are served for key
        // "0" so that a download would succeed if one started, and the missing file then proves
        // none did.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ServedSkins.BYTES.put(SkinUtils.getSkinSource("0"), new byte[]{1});
        tap(0);
        assertEquals("No internet connection available",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(new File(activity.getCacheDir(), "0.png").exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapOnlineDownloadsSkinAndOpensItAfterInterstitial() throws Exception {
        // The stub reports the interstitial as ready because onCreate listed INTERSTITIAL. Show
        // therefore calls shown and closed, and that close is what starts the skin screen.
        byte[] bytes = {7, 8, 9};
        ServedSkins.BYTES.put(SkinUtils.getSkinSource("0"), bytes);
        tap(0);
        // The cache file must hold exactly the served bytes, which shows the stream was copied
        // unchanged.
        assertArrayEquals(bytes, Files.readAllBytes(new File(activity.getCacheDir(), "0.png").toPath()));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FridayNightLastSkinsAct.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra(FridayNightLastSkinsAct.KEY));
    }

    @Test
    public void failedDownloadShowsAlertAndOpensNothing() {
        // No test serves bytes for row 1's URL, so the fake server throws FileNotFoundException,
        // the task gets false and shows the alert.
        tap(1);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void comparatorPutsTextBeforeNumbersAndActiveFlipsTheOrder() {
        // The expected orders show numbers compared as numbers (1 before 2) and text compared
        // without case ("apple" before "Pear", though 'P' sorts before 'a' in plain code order).
        // With active true the text comes first and the numbers run downward.
        Skin one = new Skin("a", "1"), two = new Skin("b", "2"), apple = new Skin("c", "apple"), pear = new Skin("d", "Pear");
        List<Skin> skins = Arrays.asList(one, pear, two, apple);
        activity.active = true;
        skins.sort(new SkinComparator(activity));
        assertEquals(Arrays.asList(pear, apple, two, one), skins);
        activity.active = false;
        skins.sort(new SkinComparator(activity));
        assertEquals(Arrays.asList(one, two, apple, pear), skins);
    }
}
