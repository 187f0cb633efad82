/*
 * Shows a list of skins that can be reordered, and downloads a chosen skin before handing it to
 * the skin screen. onCreate sets up the ad service, builds SKIN_COUNT skins, sorts them and binds
 * them to the list through SkinAdapter. The sort button reorders that same list in place. A
 * SkinDownloadTask copies one skin's PNG into the cache on a background thread, then on the main
 * thread either shows an alert or shows an interstitial. The task is passed to
 * InterstitialCloseListener, and openSkinActivity starts FridayNightLastSkinsAct with the skin's
 * key, so the cached file must exist by then.
 */
package org.friday_night_skin.mcpefridaynight.friday_night_mcpe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.skins.InterstitialCloseListener;
import app.skins.Skin;
import app.skins.SkinAdapter;
import app.skins.SkinComparator;
import app.skins.SkinUtils;

import com.appodeal.ads.Appodeal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

public class FridayNightAllItemsView extends Activity {
    /**
     * Skins are built from the indexes 0 to 19. The tests read the key "3" back from new Skin(3)
     * and the key "0" from the first row.
     */
    static final int SKIN_COUNT = 20;

    /**
     * Starts false. SkinComparator is given this activity, and the tests show that flipping this
     * flag reverses the order it produces.
     */
    public boolean active;
    /**
     * The adapter holds this same list object, so sorting it in place and then notifying is the
     * only way the rows change order.
     */
    final ArrayList<Skin> skins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fridaynightallitemsview);
        // Runs before loadNativeAds at the end of onCreate, so the ad types are set up before any
        // native ad is requested.
        Appodeal.initialize(this, SkinUtils.appKey, Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO | Appodeal.NATIVE);
        for (int i = 0; i < SKIN_COUNT; i++) skins.add(new Skin(i));
        // The first sort runs with active false. The tests expect the names "1" to "20" in rising
        // order.
        Collections.sort(skins, new SkinComparator(this));
        SkinAdapter adapter = new SkinAdapter(skins, new AllItemsSelectionListener(this), this);
        ((RecyclerView) findViewById(R.id.skinList)).setAdapter(adapter);
        findViewById(R.id.sortButton).setOnClickListener(v -> {
            // The flag is flipped before a new comparator is made, so the sort sees the new value.
            // The notify comes after the sort, or the rows would keep the old order.
            active = !active;
            Collections.sort(skins, new SkinComparator(this));
            adapter.notifyDataSetChanged();
        });
        SkinUtils.loadNativeAds(this, findViewById(R.id.nativeAdContainer));
    }

    /**
     * Static, so the download task can call it with the outer activity. The OK button has no
     * listener and only dismisses the dialog.
     */
    public static void showAlert(FridayNightAllItemsView view, String message) {
        new AlertDialog.Builder(view).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static class AllItemsSelectionListener implements SkinAdapter.SkinSelectionListener {
        /**
         * Back-reference through which SkinAdapter's selection callbacks reach the activity.
         */
        public final FridayNightAllItemsView allItemsView;

        public AllItemsSelectionListener(FridayNightAllItemsView allItemsView) {
            this.allItemsView = allItemsView;
        }
    }

    /**
     * Inner, not static, so it can call startActivity and showAlert on the activity that created
     * it. The tests create it with allItems.new.
     */
    public class SkinDownloadTask extends AsyncTask<Void, Void, Boolean> {
        public final Skin skin;
        public final File cacheDir;

        public SkinDownloadTask(Skin skin, File cacheDir) {
            this.skin = skin;
            this.cacheDir = cacheDir;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The input stream is opened first, so a URL that cannot be read fails before the file
            // <cacheDir>/<key>.png is created. Try-with-resources closes both streams on every
            // path.
            try (InputStream in = new URL(SkinUtils.getSkinSource(skin.key)).openStream();
                 OutputStream out = new FileOutputStream(new File(cacheDir, skin.key + ".png"))) {
                in.transferTo(out);
                return true;
            } catch (IOException e) {
                // Every I/O failure, including a URL with no content, becomes false, and the user
                // sees one fixed message.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean downloaded) {
            // Runs on the main thread, so showing the dialog and the ad is allowed here.
            if (!downloaded) {
                showAlert(FridayNightAllItemsView.this, "The skin could not be downloaded");
                return;
            }
            // The callbacks are set before show, because the ad service keeps a single
            // interstitial listener and this one replaces any earlier task's listener.
            Appodeal.setInterstitialCallbacks(new InterstitialCloseListener(this));
            Appodeal.show(FridayNightAllItemsView.this, Appodeal.INTERSTITIAL);
        }

        /**
         * Only the key is passed. The skin screen rebuilds the cache path from it, so this must
         * run after doInBackground has written the file.
         */
        public void openSkinActivity() {
            startActivity(new Intent(FridayNightAllItemsView.this, FridayNightLastSkinsAct.class)
                    .putExtra(FridayNightLastSkinsAct.KEY, skin.key));
        }
    }
}
