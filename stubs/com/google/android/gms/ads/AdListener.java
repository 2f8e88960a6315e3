// AdMob SDK stand-in: load events of an ad.
package com.google.android.gms.ads;

/**
 * Only close and failure callbacks exist, unlike the SDK's, which also has onAdLoaded.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
