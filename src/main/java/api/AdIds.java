package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the movie database API: builds the Retrofit services (Gson converter). The base URL
 * and the API key are settings, read from the Java system properties "tmdb.base.url" (default: the
 * real service) and "tmdb.api.key" (no key in the tree, default empty). aId and eId are filled in
 * when the remote config is applied.
 */
public class AdIds {

    public static final String BASE_URL = "https://api.themoviedb.org/3/";

    public static String apiKey = System.getProperty("tmdb.api.key", "");
    public static String aId;
    public static String eId;

    private static Retrofit retrofit;

    /**
     * The Retrofit instance is kept and rebuilt only when the base URL setting has changed.
     */
    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty("tmdb.base.url", BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers come back on the main thread, as Retrofit does on Android by itself
                    // (on a plain JVM host it would call back on the HTTP thread).
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }

    public static <T> T create(Class<T> service) {
        return getClient().create(service);
    }

    public static <T> T createService(Class<T> service) {
        return getClient().create(service);
    }
}
