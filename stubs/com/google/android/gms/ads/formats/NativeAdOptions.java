// AdMob SDK stand-in: native ad options, none set.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    /**
     * Lacks the SDK builder's setters, such as setAdChoicesPlacement.
     */
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
