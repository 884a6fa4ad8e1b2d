// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK): a native ad's
// main image or video. The app only passes it from NativeAd to MediaView.
package com.google.android.gms.ads;

public interface MediaContent {
}
