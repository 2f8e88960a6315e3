// AdMob SDK stand-in: a load succeeds for an ad unit id of the form ca-app-pub-N/N while the
// device has a connected network, else it fails with error code 1 (invalid request) or 2 (network
// error).
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    boolean send(Context context, String adUnitId, AdListener listener) {
        if (!adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
            listener.onAdFailedToLoad(1);
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Connectivity alone decides success here, while the SDK's server may still answer with no
        // fill (error 3).
        if (network != null && network.isConnected()) {
            return true;
        }
        listener.onAdFailedToLoad(2);
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
