/*
 * Static helpers shared by the skin screens: a connectivity check, a file copy, destination files
 * on public storage, remote URLs built from a skin id, and Glide options that cache everything on
 * disk. loadNativeAds fetches one native ad and adds its view to a given container. nativeAds is
 * static state that each loadNativeAds call resets and each load callback overwrites.
 */
package app.skins;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Base64;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.friday_night_skin.mcpefridaynight.friday_night_mcpe.R;

public class SkinUtils {
    public static String appKey = "YOUR_APP_KEY";
    public static List<NativeAd> nativeAds;    //Ads

    /**
     * Used for every preview load in SkinAdapter; DiskCacheStrategy.ALL keeps both the downloaded
     * source and the decoded result on disk.
     */
    public static RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * A missing connectivity service and no active network both return false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm == null ? null : cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of file; the destination is opened
     * without append, so existing content is replaced.
     */
    public static void copyFile(File source, File destination) throws IOException {
        FileInputStream is = new FileInputStream(source);
        FileOutputStream os = new FileOutputStream(destination);
        int bytesRead;
        byte[] buffer = new byte[1024];
        while ((bytesRead = is.read(buffer)) > 0) os.write(buffer, 0, bytesRead);
        os.close();
        is.close();
    }

    //Appodeal Ads
    public static void loadNativeAds(Context context, final NativeAdViewContentStream container) {
        // The list is reset first, so it stays empty until onNativeLoaded fires.
        nativeAds = new ArrayList<>();
        // With autocache off, native ads are fetched only by the explicit cache call; the context
        // must be an Activity for that cast.
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache((Activity) context, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // Asks for a single ad and wraps the first one; each time this callback fires,
                // another view is added to the container.
                nativeAds = Appodeal.getNativeAds(1);
                NativeAdViewContentStream appodealNativeAdView = new NativeAdViewContentStream(context, nativeAds.get(0));
                container.addView(appodealNativeAdView);
            }

            @Override
            public void onNativeFailedToLoad() {
            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {
            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {
            }

            @Override
            public void onNativeExpired() {
            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {
            }
        });
    }

    /**
     * Key "4" yields Pictures/<app name>/4.png; the folder is created if missing, but the file
     * itself is not.
     */
    public static File getPictureFile(Context context, String key) {
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File subfolder = new File(picturesDir, context.getString(R.string.app_name));
        if (!subfolder.exists()) subfolder.mkdirs();
        return new File(String.format("%s/%s.png", subfolder.getAbsolutePath(), key));
    }

    /**
     * Files go in a fixed folder under the external storage root, created if absent, so name "a"
     * becomes that folder's a.png.
     */
    public static File getMinecraftSkinFile(String name) {
        File envDir = Environment.getExternalStorageDirectory();
        File mcDir = new File(envDir, "games/com.mojang/minecraftpe");
        if (!mcDir.exists()) mcDir.mkdirs();
        return new File(String.format("%s/%s.png", mcDir.getAbsolutePath(), name));
    }

    /**
     * A fixed Base64 prefix is decoded on every call, and the id plus ".png" is appended, so id
     * "4" ends in "4.png".
     */
    public static String getSkinSource(String skinId) {
        String prefix = new String(Base64.decode("aHR0cHM6Ly9rYW5nbWFkdS54eXovenV1bnV6emUvc2FnZXRtaWd1bmFuaS9mcmlkYXluaWdodC9wbmcvc2tpbg==", Base64.DEFAULT), StandardCharsets.UTF_8);
        return String.format("%s%s.png", prefix, skinId);
    }

    /**
     * Uses the same pattern with a separate prefix for previews; SkinAdapter passes skin.key here.
     */
    public static String getSkinPreviewSource(String skinId) {
        String prefix = new String(Base64.decode("aHR0cHM6Ly9rYW5nbWFkdS54eXovenV1bnV6emUvc2FnZXRtaWd1bmFuaS9mcmlkYXluaWdodC90aHVtYi9za2lu", Base64.DEFAULT), StandardCharsets.UTF_8);
        return String.format("%s%s.png", prefix, skinId);
    }

}
