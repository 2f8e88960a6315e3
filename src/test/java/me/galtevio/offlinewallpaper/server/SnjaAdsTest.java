/*
 * Checks through Robolectric how SnjaAds drives the AdMob stubs for banners, interstitials and
 * native ads. All tests share one activity as the context, and setNetwork swaps its
 * ConnectivityManager's active network. A null network makes every stub load fail, so each test
 * compares the online and offline outcomes.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Built after the activity exists, with Robolectric's default network still active; the first
     * assertion of the interstitial test shows that the constructor has already loaded an
     * interstitial by then.
     */
    private final SnjaAds ads = new SnjaAds(activity);

    private void setNetwork(NetworkInfo network) {
        shadowOf(cm).setActiveNetworkInfo(network);
    }

    @Test
    public void bannerReplacesContainerViewsAndEmptiesItOnFailure() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // Offline, the second banner call must leave the container empty rather than keep the
        // earlier AdView.
        setNetwork(null);
        ads.banner(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showShowsTheInterstitialAtMostOnceIn15Seconds() {
        assertTrue(ads.interstitial.isLoaded());
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Going offline before show makes any reload that SnjaAds starts after the close fail, so
        // the ad stays unloaded.
        setNetwork(null);
        SharedPreferences prefs = activity.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        long before = System.currentTimeMillis();
        ads.show();
        assertFalse(ads.interstitial.isLoaded());
        long shown = prefs.getLong("ads", 0);
        assertTrue(shown >= before && shown <= System.currentTimeMillis());

        setNetwork(online);
        ads.interstitial.loadAd(new AdRequest.Builder().build());
        setNetwork(null);
        // Called right after the first show, well inside 15 seconds, so nothing is shown: the ad
        // stays loaded and the stored time is unchanged.
        ads.show();
        assertTrue(ads.interstitial.isLoaded());
        assertEquals(shown, prefs.getLong("ads", 0));
    }

    @Test
    public void nativeAdsArriveOnceAllAreLoadedOrEmptyOnFailure() {
        List<List<?>> calls = new ArrayList<>();
        ads.admob_native(3, calls::add);
        setNetwork(null);
        ads.admob_native(3, calls::add);
        // Two calls, not six: the callback gets one list per request, with 3 ads online and an
        // empty list offline.
        assertEquals(2, calls.size());
        assertEquals(3, calls.get(0).size());
        assertTrue(calls.get(1).isEmpty());
    }
}
