/*
 * Stand-in for the ad SDK: a banner slot of the asked size that requests nothing from any ad
 * network; loadAd only makes it show a plain placeholder.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView here, unlike the SDK's AdView, which is a RelativeLayout; ScreensTest relies on
 * this when it reads the banner text.
 */
public class AdView extends TextView {

    /**
     * adUnitId is ignored here. The minimum size scales with density: 320 by 50 at density 2 gives
     * 640 by 100 pixels.
     */
    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
