// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads SDK): the root
// of a native ad layout. It only keeps the asset views and the ad registered with it; it draws
// and tracks nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {

    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View advertiserView;
    private View storeView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) { this.mediaView = view; }

    public void setHeadlineView(View view) { this.headlineView = view; }

    public void setBodyView(View view) { this.bodyView = view; }

    public void setCallToActionView(View view) { this.callToActionView = view; }

    public void setIconView(View view) { this.iconView = view; }

    public void setPriceView(View view) { this.priceView = view; }

    public void setStarRatingView(View view) { this.starRatingView = view; }

    public void setAdvertiserView(View view) { this.advertiserView = view; }

    public void setStoreView(View view) { this.storeView = view; }

    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }
}
