// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK). The
// stand-in loader ignores the options.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    /**
     * The real builder also has setters such as setVideoOptions and setMediaAspectRatio.
     */
    private final boolean customMuteThisAdRequested;

    private NativeAdOptions(Builder builder) {
        this.customMuteThisAdRequested = builder.customMuteThisAdRequested;
    }

    public static final class Builder {

        private boolean customMuteThisAdRequested;

        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            this.customMuteThisAdRequested = requestCustomMuteThisAd;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
