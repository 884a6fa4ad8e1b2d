/*
 * Renders AdMob native ads into FrameLayouts at several sizes, and shows in-house promo images
 * when no ad is held. loadNativeAd sends a request with a CallbackDispatcher as the loaded-ad
 * listener. showNativeLarge, showNativeList and showNativeResult size the container from the
 * screen height and call populateNativeAd. populateNativeAd reads the nativeAd field, inflates the
 * given layout, binds the asset views and applies the shared typeface and colour, then always
 * requests another ad. The promo rotation uses its own index and app list in the shared AdLists
 * settings; list layouts instead borrow BannerAdManager's banner promo.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.torrent.alerts.ImageLoader;
import app.dispatch.CallbackDispatcher;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.pridevex.libretorrent.MainApplication;

public final class NativeAdManager
{
    public static NativeAdManager instance = null;
    public AdLists settings;
    /**
     * Read by populateNativeAd; while it is null the promo image is shown instead.
     */
    public NativeAd nativeAd = null;

    public static NativeAdManager getInstance()
    {
        if(instance == null)
        {
            instance = new NativeAdManager();
            instance.settings = AdLists.getInstance();
        }
        return instance;
    }

    /**
     * Same advance-then-wrap rotation as the banner, over the native list: at index 1 with 2
     * entries the next call uses 0. Unlike the banner version, it leaves sizing of the ImageView
     * to the caller.
     */
    public void rotateNativeBanner(Context context, ImageView imageView)
    {
        settings.nativeIndex++;
        if (settings.nativeIndex >= settings.nativeApps.size()) settings.nativeIndex = 0;

        if (settings.nativeApps.size() > 0)
        {
            int index = settings.nativeIndex;
            ImageLoader.getInstance().loadFromUrl(context, settings.nativeApps.get(index).getBanner(), imageView);
            imageView.setOnClickListener(new AdClickListener(this, index, context, 2));
        }
    }

    public void showFallbackBanner(Context context, FrameLayout layout)
    {
        try
        {
            layout.removeAllViews();
            ImageView imageView = new ImageView(context);
            // The image fills its container, whose height the show methods set in their native
            // branch.
            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            layout.addView(imageView);

            rotateNativeBanner(context, imageView);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void loadNativeAd(Context context)
    {
        String adId = settings.nativeAdId;
        // An id of "0" skips the request, so this method leaves nativeAd unchanged.
        if(adId.equals("0"))
        {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new CallbackDispatcher(this, 19);
        builder.forNativeAd(onNativeAdLoadedListener);
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).build();
        builder.withNativeAdOptions(adOptions);

        // Load failures reach only SilentAdListener, which ignores them, so nothing here reacts to
        // a failed request.
        AdListener adListener = new SilentAdListener();
        AdLoader adLoader = builder.withAdListener(adListener).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void showNativeLarge(BaseActivity activity, FrameLayout layout)
    {
        layout.removeAllViews();

        // useNative picks between a native ad and the promo image; layout params are set only in
        // the native branch, so the promo path keeps the container's existing size.
        if(settings.useNative)
        {
            // Height is scaled from a 1280 px reference, so a 1920 px tall screen gives
            // 1920*350/1280 = 525 px.
            int imageHeight = (settings.screenHeight * 350 / 1280);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, imageHeight);
            layout.setLayoutParams(layoutParams);
            populateNativeAd(activity, layout, R.layout.abc_lang);
        }
        else
        {
           showFallbackBanner(activity, layout);
        }
    }

    public void showNativeList(Context context, FrameLayout layout)
    {
        layout.removeAllViews();

        if(settings.useNative)
        {
            // 200/1280 of the screen height, so a 1280 px screen gives 200 px and a 2560 px screen
            // gives 400 px.
            int imageHeight = (settings.screenHeight * 200 / 1280);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, imageHeight);
            layout.setLayoutParams(layoutParams);
            populateNativeAd(context, layout, R.layout.abc_list);
        }
        else
        {
            // The list slot falls back to the wide banner promo, not to the native promo list.
            BannerAdManager.getInstance().showFallbackBanner(context, layout);
        }
    }

    public void showNativeResult(Context context, FrameLayout layout)
    {
        layout.removeAllViews();

        if(settings.useNative)
        {
            // 380/1280 of the screen height, so a 2560 px screen gives 760 px.
            int imageHeight = (settings.screenHeight * 380 / 1280);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, imageHeight);
            layout.setLayoutParams(layoutParams);
            populateNativeAd(context, layout, R.layout.abc_result);
        }
        else
        {
            showFallbackBanner(context, layout);
        }
    }

    public void populateNativeAd(Context context, FrameLayout layout, int layoutResId)
    {
        SharedPreferences preferences = MainApplication.preferences;

        try
        {
            // Cleared here as well, so a direct call also replaces any earlier ad or promo in the
            // container.
            layout.removeAllViews();

            NativeAd nativeAd = this.nativeAd;
            if (nativeAd != null)
            {
                // The cast requires the layout's root to be a NativeAdView; otherwise the outer
                // catch swallows the error and the container stays empty. With a null parent the
                // root's own layout attributes are dropped, and addView below gives it the
                // FrameLayout defaults.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutResId, null);

                ImageView adIcon = adView.findViewById(R.id.ad_icon);
                TextView adHeadline = adView.findViewById(R.id.ad_headline);
                TextView adBody = adView.findViewById(R.id.ad_body);
                RatingBar adStars = adView.findViewById(R.id.ad_stars);
                TextView adPrice = adView.findViewById(R.id.ad_price);
                TextView adAdvertiser = adView.findViewById(R.id.ad_advertiser);
                TextView adStore = adView.findViewById(R.id.ad_store);
                Button adCallToAction = adView.findViewById(R.id.ad_call_to_action);
                MediaView adMedia = adView.findViewById(R.id.ad_media);

                try
                {
                    // An empty colour string keeps the button tint from the layout. An unparseable
                    // or null value throws inside this try and is only printed.
                    if(!settings.nativeButtonColor.equals("")) adCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settings.nativeButtonColor)));
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                
                // The shared typeface goes on all six text views first; the list branch then sets
                // it again and makes the headline bold.
                adHeadline.setTypeface(settings.typeface);
                adBody.setTypeface(settings.typeface);
                adPrice.setTypeface(settings.typeface);
                adCallToAction.setTypeface(settings.typeface);
                adAdvertiser.setTypeface(settings.typeface);
                adStore.setTypeface(settings.typeface);

                // Only abc_list and abc_search get sizes scaled from the screen width; other
                // layouts keep the sizes from their XML.
                if(layoutResId == R.layout.abc_list)
                {
                    // The image frame is 180/1280 of the screen height at a 121:180 width ratio,
                    // so a 1280 px tall screen gives 180 px high and 121 px wide. Its margins are
                    // 15 px and 30 px per 720 px of screen width.
                    int imageHeight = (settings.screenHeight * 180 / 1280);
                    int imageWidth = (imageHeight * 121 / 180);
                    LinearLayout.LayoutParams adIconParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    adIconParams.leftMargin = (settings.screenWidth * 15 / 720);
                    adIconParams.rightMargin = (settings.screenWidth * 30 / 720);

                    View frameBorder = adView.findViewById(R.id.image_frame);
                    frameBorder.setLayoutParams(adIconParams);

                    // Sizes are raw pixels scaled from a 720 px width with integer division. On a
                    // 1080 px screen the headline is 1080*35/720 = 52, the body 45 and the price
                    // 37.
                    int textSize = (settings.screenWidth * 35 / 720);
                    adHeadline.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    textSize = (settings.screenWidth * 30 / 720);
                    adBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    textSize = (settings.screenWidth * 25 / 720);
                    adPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    adHeadline.setTypeface(settings.typeface, Typeface.BOLD);
                    adBody.setTypeface(settings.typeface);
                    adPrice.setTypeface(settings.typeface);
                }
                else if(layoutResId == R.layout.abc_search)
                {
                    // Same scaling with smaller factors: a 720 px wide screen gives 26, 20 and 18
                    // px.
                    int textSize = (settings.screenWidth * 26 / 720);
                    adHeadline.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    textSize = (settings.screenWidth * 20 / 720);
                    adBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    textSize = (settings.screenWidth * 18 / 720);
                    adPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                
                layout.addView(adView);

                // These calls tell the NativeAdView which child shows each asset; setNativeAd is
                // called at the end, after every view has been filled.
                adView.setMediaView(adMedia);
                adView.setHeadlineView(adHeadline);
                adView.setBodyView(adBody);
                adView.setCallToActionView(adCallToAction);
                adView.setIconView(adIcon);
                adView.setPriceView(adPrice);
                adView.setStarRatingView(adStars);
                adView.setAdvertiserView(adAdvertiser);
                adView.setStoreView(adStore);

                adMedia.setMediaContent(nativeAd.getMediaContent());
                adHeadline.setText(nativeAd.getHeadline());
                adBody.setText(nativeAd.getBody());
                adCallToAction.setText(nativeAd.getCallToAction());

                // With no icon, the icon view is hidden; in the list layout the media view is made
                // visible instead.
                if (nativeAd.getIcon() == null)
                {
                    adIcon.setVisibility(View.GONE);
                    if(layoutResId == R.layout.abc_list)
                    {
                        adMedia.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    try
                    {
                        // If the drawable cannot be read, the error is only printed and the icon
                        // view keeps whatever the layout gave it.
                        Drawable imageDrawable = nativeAd.getIcon().getDrawable();
                        adIcon.setImageDrawable(imageDrawable);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }

                // Price, rating, advertiser and store are each optional: hidden when null, shown
                // with their value otherwise.
                if (nativeAd.getPrice() == null)
                {
                    adPrice.setVisibility(View.GONE);
                }
                else
                {
                    adPrice.setVisibility(View.VISIBLE);
                    adPrice.setText(nativeAd.getPrice());
                }

                if (nativeAd.getStarRating() == null)
                {
                    adStars.setVisibility(View.GONE);
                }
                else
                {
                    adStars.setRating(nativeAd.getStarRating().floatValue());
                    adStars.setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null)
                {
                    adAdvertiser.setVisibility(View.GONE);
                }
                else
                {
                    adAdvertiser.setText(nativeAd.getAdvertiser() + "");
                    adAdvertiser.setVisibility(View.VISIBLE);
                }

                if (nativeAd.getStore() == null)
                {
                    adStore.setVisibility(View.GONE);
                }
                else
                {
                    adStore.setText(nativeAd.getStore() + "");
                    adStore.setVisibility(View.VISIBLE);
                }

                adView.setNativeAd(nativeAd);
            }
            else
            {
                // With no ad held, list layouts use the width-scaled banner promo and other
                // layouts use the full-size native promo.
                if(layoutResId == R.layout.abc_list)
                {
                    BannerAdManager.getInstance().showFallbackBanner(context, layout);
                }
                else
                {
                    showFallbackBanner(context, layout);
                }
            }
        }
        catch (Exception ex)
        {
            // Any binding error is printed, which may leave the container empty or partly filled.
            ex.printStackTrace();
        }

        // Runs whatever happened above, so every display also requests a fresh ad for the next
        // call; with id "0" it does nothing.
        loadNativeAd(context);
    }

}
