// Stand-in for Firebase Remote Config: ConfigFetchHandler (renamed configstore.RemoteConfigFetchRunner),
// which fetches the config and keeps it in the fetched-configs cache. Instead of the Firebase backend
// it GETs a JSON document, parameter key to string value, from the URL in the Java system property
// "remote.config.url"; while that is unset every fetch fails.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import remoteconfig.ConfigFetchException;

public final class RemoteConfigFetchRunner {
    public static final String URL_PROPERTY = "remote.config.url";
    /** Default minimum fetch interval in seconds (12 hours). */
    public static final long i = TimeUnit.HOURS.toSeconds(12);
    private static final int FETCH_TIMEOUT_MILLIS = 60_000;

    public final Executor c;
    /** The fetched-configs cache. */
    public final RemoteConfigTask e;
    public final RemoteConfigPrefs prefs;
    /** Custom HTTP headers sent with every fetch. */
    public final Map<String, String> h = new HashMap<>();

    public RemoteConfigFetchRunner(Executor executor, RemoteConfigTask fetchedCache,
                                   RemoteConfigPrefs prefs) {
        this.c = executor;
        this.e = fetchedCache;
        this.prefs = prefs;
    }

    /**
     * fetchIfCacheExpiredAndNotThrottled: a cached fetch younger than the minimum interval is
     * returned as it is; otherwise the config is downloaded and cached. Either way the outcome is
     * recorded as the last fetch status (-1 success, 2 throttled, 1 failure).
     */
    public Task<ConfigValues> fetchFromBackend(Task<ConfigValues> cachedFetchConfigsTask,
                                               long minimumFetchIntervalInSeconds,
                                               Map<String, String> customFetchHeaders) {
        final Date currentTime = new Date();
        if (cachedFetchConfigsTask.isSuccessful() && cachedFetchConfigsTask.getResult() != null
                && cachedFetchConfigsTask.getResult().fetchTime.getTime()
                + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds) > currentTime.getTime()) {
            return cachedFetchConfigsTask;
        }
        Task<ConfigValues> fetchTask = Tasks.call(c, () -> download(customFetchHeaders, currentTime))
                .onSuccessTask(c, e::put);
        return fetchTask.continueWithTask(c, task -> {
            synchronized (prefs.lock) {
                if (task.isSuccessful()) {
                    prefs.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", currentTime.getTime()).apply();
                } else if (task.getException() instanceof ConfigFetchException) {
                    prefs.preferences.edit().putInt("last_fetch_status", 2).apply();
                } else {
                    prefs.preferences.edit().putInt("last_fetch_status", 1).apply();
                }
            }
            return task;
        });
    }

    private static ConfigValues download(Map<String, String> headers, Date fetchTime) throws Exception {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new IOException("Remote config fetch failed: system property " + URL_PROPERTY + " is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(FETCH_TIMEOUT_MILLIS);
            connection.setReadTimeout(FETCH_TIMEOUT_MILLIS);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote config fetch failed: HTTP " + status + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new ConfigValues(new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8)), fetchTime);
        } finally {
            connection.disconnect();
        }
    }
}
