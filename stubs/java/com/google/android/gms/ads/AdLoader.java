// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): loads native ads.
// No network: loadAd reports, on the main thread after the call returns, a test NativeAd to the
// OnNativeAdLoadedListener for Google's test ad unit ids, and onAdFailedToLoad with a no-fill
// error to the AdListener for any other id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean filled = AdRequest.fills(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new TestNativeAd());
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    /** The ad a test ad unit id is filled with: text assets only, no image or media. */
    private static final class TestNativeAd extends NativeAd {
        @Override public String getHeadline() { return "Test Ad"; }
        @Override public String getBody() { return "This is a test native ad."; }
        @Override public String getCallToAction() { return "Install"; }
        @Override public NativeAd.Image getIcon() { return null; }
        @Override public String getPrice() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public String getAdvertiser() { return "Google"; }
        @Override public String getStore() { return null; }
        @Override public MediaContent getMediaContent() { return null; }
    }

    public static final class Builder {

        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
