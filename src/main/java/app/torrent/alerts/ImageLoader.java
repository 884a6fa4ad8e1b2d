package app.torrent.alerts;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

/**
 * Glide wrapper that loads poster, backdrop, thumbnail and promo images into ImageViews. The
 * optimizer also merged small callbacks into this class, created with a kind:
 * 19 = error listener of the search-suggestion request (an error leaves the suggestions as they
 * are).
 * 26 = the shared RxJava error consumer (Preconditions.IMAGE_LOADER) for subscriptions that give
 * no error handler of their own: the error goes to RxJavaPlugins.onError.
 */
public final class ImageLoader implements Response.ErrorListener, io.reactivex.functions.Consumer<Throwable> {

    private static final ImageLoader INSTANCE = new ImageLoader(0);

    public final int kind;

    public ImageLoader(int kind) {
        this.kind = kind;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** The package the app's resources are looked up in. */
    public static String getResourcePackage(Context context) {
        return context.getPackageName();
    }

    /** The "google_app_id" string resource in resourcePackage (the app's when empty), or null when missing. */
    public static String getGoogleAppId(Context context, String resourcePackage) {
        android.content.res.Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string",
                android.text.TextUtils.isEmpty(resourcePackage) ? getResourcePackage(context) : resourcePackage);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    /** Loads url into imageView, showing placeholder until it arrives (and if it fails). */
    public void load(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadPoster(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }

    /** url may also be the local path of a promo banner cached by BannerCacheTask. */
    public void loadFromUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(error));
    }
}
