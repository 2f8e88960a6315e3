// StartApp SDK stand-in: shows no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    /**
     * Shows nothing, while StartApp's SDK displays an ad.
     */
    public static void showAd(Context context) {
    }
}
