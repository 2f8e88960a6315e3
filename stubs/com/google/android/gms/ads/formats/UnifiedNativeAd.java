// AdMob SDK stand-in: one native ad.
package com.google.android.gms.ads.formats;

/**
 * Empty, unlike the SDK's ad with getHeadline and other assets.
 */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
