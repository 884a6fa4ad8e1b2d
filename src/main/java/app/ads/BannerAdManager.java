/*
 * Shows a bottom banner inside a FrameLayout. loadBanner either places an AdMob AdView sized to an
 * anchored adaptive width, or shows an in-house promo image when the configured unit id is "0". A
 * listener attached to the AdView switches to the same promo image if the ad fails to load. The
 * promo path clears the layout, adds an ImageView and hands it to rotateBanner, which steps a
 * shared index through the AdLists banner list, so each call shows the next entry. The adaptive
 * size is computed once and cached in the shared settings.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.torrent.alerts.ImageLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdManager
{
    public static BannerAdManager instance = null;
    public AdLists settings;

    public static BannerAdManager getInstance()
    {
        if(instance == null)
        {
            instance = new BannerAdManager();
            instance.settings = AdLists.getInstance();
        }
        return instance;
    }

    /**
     * Advances the index before using it and wraps past the end, so with 3 apps and the index at 2
     * the next call uses 0. With an empty list the index is reset to 0 and nothing is shown.
     */
    public void rotateBanner(Context context, ImageView imageView)
    {
        settings.bannerIndex++;
        if (settings.bannerIndex >= settings.bannerApps.size()) settings.bannerIndex = 0;

        if (settings.bannerApps.size() > 0)
        {
            // Keeps a 6:1 width-to-height ratio against a 720 px reference, so a 1080 px wide
            // screen gives 1080*120/720 = 180 px.
            int imageHeight = (settings.screenWidth * 120 / 720);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(settings.screenWidth, imageHeight);
            imageView.setLayoutParams(frameParams);

            int index = settings.bannerIndex;
            ImageLoader.getInstance().loadFromUrl(context, settings.bannerApps.get(index).getBanner(), imageView);
            // The listener gets the local index captured here, so later rotations of the shared
            // field do not change the value this image's listener holds.
            imageView.setOnClickListener(new AdClickListener(this, index, context, 0));
        }
    }

    /**
     * Any exception while rebuilding is printed and swallowed, which can leave the layout empty.
     */
    public void showFallbackBanner(Context context, FrameLayout layout)
    {
        try
        {
            layout.removeAllViews();

            ImageView imageView = new ImageView(context);
            layout.addView(imageView);

            rotateBanner(context, imageView);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void loadBanner(FragmentActivity activity, FrameLayout layout)
    {
        String bannerId = settings.bannerAdId;

        // Computed only while the cached value is null; if computing it throws, null is stored and
        // the next call tries again.
        if(settings.adaptiveBannerSize == null)
        {
            AdSize adSize = null;
            try
            {
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                // The adaptive API takes a width in dp, so pixels are divided by density: 1080 px
                // at density 3.0 gives 360 dp.
                int adWidth = (int) (adWidthPixels / density);

                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            settings.adaptiveBannerSize = adSize;
        }

        // An id of "0" goes straight to the in-house image and makes no ad request.
        if(bannerId.equals("0"))
        {
            showFallbackBanner(activity, layout);
        }
        else
        {
            layout.removeAllViews();
            AdView adView = new AdView(activity);
            adView.setAdUnitId(bannerId);
            if(settings.adaptiveBannerSize != null) adView.setAdSize(settings.adaptiveBannerSize);
            else adView.setAdSize(AdSize.SMART_BANNER);
            layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER));

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // On a failed load this listener calls showFallbackBanner, which removes the AdView
            // and puts a promo image in its place.
            adView.setAdListener(new BannerFallbackListener(this, activity, layout));
        }
    }
}
