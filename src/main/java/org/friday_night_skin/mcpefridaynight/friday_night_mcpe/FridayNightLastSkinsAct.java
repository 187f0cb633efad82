/*
 * Shows one downloaded skin and saves it behind an ad dialog. onCreate takes the key from the
 * intent, decodes <cacheDir>/<key>.png into the image view, and wires the save button to a dialog
 * whose listener is a RewardedVideoSkinListener for that key. openSkin copies the cached PNG to
 * the Minecraft skin file and to a picture file, and reports the outcome in a toast.
 */
package org.friday_night_skin.mcpefridaynight.friday_night_mcpe;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import app.skins.RewardedVideoSkinListener;
import app.skins.SkinUtils;

import com.thecode.aestheticdialogs.AestheticDialog;

import java.io.File;
import java.io.IOException;

public class FridayNightLastSkinsAct extends Activity {
    /**
     * The extra name that SkinDownloadTask.openSkinActivity also uses to pass the key.
     */
    public static final String KEY = "key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fridaynightlastskinsact);
        String key = getIntent().getStringExtra(KEY);
        ImageView image = findViewById(R.id.skinImage);
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, so the image
        // stays empty instead of throwing. A missing extra gives the file name "null.png".
        image.setImageBitmap(BitmapFactory.decodeFile(new File(getCacheDir(), key + ".png").getPath()));
        findViewById(R.id.saveButton).setOnClickListener(v ->
                new AestheticDialog.Builder(this, "Watch an ad to save this skin", new RewardedVideoSkinListener(this, key)).show());
    }

    /**
     * Uses the given activity's cache directory, not this one's. If the first copy fails, the
     * second is never tried, and either failure shows the same toast; the test with "missing"
     * traces this path.
     */
    public void openSkin(Activity activity, String skinName) {
        File source = new File(activity.getCacheDir(), skinName + ".png");
        try {
            SkinUtils.copyFile(source, SkinUtils.getMinecraftSkinFile(skinName));
            SkinUtils.copyFile(source, SkinUtils.getPictureFile(activity, skinName));
            Toast.makeText(activity, "Skin saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "The skin could not be saved", Toast.LENGTH_SHORT).show();
        }
    }
}
