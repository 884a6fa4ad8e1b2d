package app.ads;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** AdListener that replaces the AdView banner with a rotating promo image when the
 * requested banner ad fails to load. */
public final class BannerFallbackListener extends AdListener
{
    public final BannerAdManager owner;
    public final FragmentActivity activity;
    public final FrameLayout layout;

    public BannerFallbackListener(BannerAdManager owner, FragmentActivity activity, FrameLayout layout)
    {
        this.owner = owner;
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Any load failure, whatever its error, replaces the AdView with promo images in the same
     * layout, so the activity and layout are kept from construction.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        owner.showFallbackBanner(activity, layout);
    }
}
