// Stand-in for the Appodeal ad service's native ad view: a frame that shows a placeholder ad.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appodeal.ads.NativeAd;

public class NativeAdViewContentStream extends FrameLayout {
    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The nativeAd is ignored, while Appodeal's view fills itself from the ad's content.
     */
    public NativeAdViewContentStream(Context context, NativeAd nativeAd) {
        super(context);
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setPadding(16, 16, 16, 16);
        addView(placeholder);
    }
}
