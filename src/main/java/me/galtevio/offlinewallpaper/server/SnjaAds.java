/*
 * Wraps the AdMob SDK for an Android app, with a StartApp branch in restart() and show(). The
 * constructor keeps the context, opens the "adstimer" preferences and calls restart(), which
 * initializes Mobile Ads and preloads an interstitial. show() rate-limits interstitials by
 * comparing the current time with last_showing, which it keeps in both the field and the
 * preferences. banner() fills a container with a banner ad, and admob_native() loads a batch of
 * native ads and passes them to a listener.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    Context context;
    InterstitialAd interstitial;
    /**
     * Epoch milliseconds of the last show() that passed the interval check; it is also written to
     * the preferences under "ads".
     */
    private long last_showing;
    /**
     * Minimum gap in seconds between interstitial attempts; restart() sets it to 15.
     */
    private int INTERVAL;
    SharedPreferences prefs;

    public SnjaAds(Context c) {
        context = c;
        prefs = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    /**
     * Once this runs, last_showing holds a fixed date far in the past, so the first show() call
     * passes the interval check.
     */
    private void restart() {
        last_showing = prefs.getLong("ads", new Date().getTime());

        INTERVAL = 15;

        last_showing = new Date("01/01/2018").getTime();
        prefs.edit().putLong("ads", last_showing).apply();

        //admob
        MobileAds.initialize(context);
        if (!" ca-app-pub-0000000000000000/0000000001".trim().isEmpty()) {
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            // Requesting a new ad when one closes keeps an interstitial ready for the next show().
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
            });
            // Preloading here lets isLoaded() be true by the time show() is first called.
            interstitial.loadAd(new AdRequest.Builder().build());
        }

        //start app
        if (!"".trim().isEmpty()) {
            StartAppSDK.init(context, "", false);
            StartAppAd.disableSplash();
        }
    }

    /**
     * Uses the SMART_BANNER size.
     */
    public void banner(final ViewGroup container) {
        banner(container, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup container, AdSize adsize) {
        if ("ca-app-pub-0000000000000000/0000000002".trim().isEmpty()) {
            return;
        }
        ///admob
        container.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        adView.setAdSize(adsize);
        container.addView(adView);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int e) {
                container.removeAllViews();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        Date now = new Date();
        // Whole seconds since the last attempt; for example, last at 10,000 ms and now at 26,500
        // ms gives 16, which is above 15, so an ad is tried, while 25,000 ms gives 15 and nothing
        // happens.
        long difference = (now.getTime() - last_showing) / 1000;

        if (difference > INTERVAL) {
            // The timestamp moves even when no interstitial is loaded, so an attempt with nothing
            // to show still starts a new wait.
            last_showing = now.getTime();
            prefs.edit().putLong("ads", last_showing).apply();

            boolean startapp = true;
            //admob
            if (!" ca-app-pub-0000000000000000/0000000001".trim().isEmpty()) {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    startapp = false;
                }
                // A new request follows every attempt, whether or not an ad was shown.
                interstitial.loadAd(new AdRequest.Builder().build());
            }

            //startapp
            if (!"".trim().isEmpty() && startapp) {
                StartAppAd.showAd(context);
            }
        }
    }

    // native ads
    public interface NativeAdListener {
        /**
         * The list may hold fewer ads than were requested when loading fails.
         */
        public void onNativeAds(ArrayList<UnifiedNativeAd> nativeAds);
    }

    /**
     * Both listeners share one list: each loaded ad is appended to it, and on failure the callback
     * gets whatever has arrived so far.
     */
    public void admob_native(int ads_need, final NativeAdListener callback) {
        if ("ca-app-pub-0000000000000000/0000000003".trim().isEmpty()) {
            return;
        }
        final ArrayList<UnifiedNativeAd> nativeAds = new ArrayList<>();
        AdLoader adLoader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000003")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        nativeAds.add(unifiedNativeAd);
                        // The callback fires only once exactly ads_need ads have arrived.
                        if (nativeAds.size() == ads_need) {
                            callback.onNativeAds(nativeAds);
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        callback.onNativeAds(nativeAds);
                    }
                })
                .build();
        // The count asks for ads_need ads in one request; for example, 3 leads to up to three
        // onUnifiedNativeAdLoaded calls.
        adLoader.loadAds(new AdRequest.Builder().build(), ads_need);
    }
}
