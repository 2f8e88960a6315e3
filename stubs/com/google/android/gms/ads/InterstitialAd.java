// AdMob SDK stand-in: a full-screen ad that shows nothing; showing it uses it up and reports
// it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (request.send(context, adUnitId, listener)) {
            loaded = true;
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once without onAdOpened, unlike the SDK's full-screen ad.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
