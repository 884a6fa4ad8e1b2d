package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.free.movie.tube.model.App;

import java.util.ArrayList;

/**
 * Click on a house promo image: opens the promoted app's store page. The kind names the list the
 * index points into: 0 the banner rotation (bannerApps, owner BannerAdManager), 1 the ads screen
 * (interstitialApps, owner InterstitialAdManager), 2 the native-slot rotation (nativeApps, owner
 * NativeAdManager). Every owner's settings is the AdLists instance, so the list is read there.
 */
public final class AdClickListener implements View.OnClickListener {

    public final Object owner;
    public final int index;
    public final Context context;
    public final int kind;

    public AdClickListener(Object owner, int index, Context context, int kind) {
        this.owner = owner;
        this.index = index;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AdLists settings = AdLists.getInstance();
        ArrayList<App> apps = kind == 0 ? settings.bannerApps : kind == 1 ? settings.interstitialApps : settings.nativeApps;
        openStore(context, apps.get(index).getPackageName());
    }

    /** As the home screen's Rate button: the store app first, else the store page in the browser. */
    public static void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
