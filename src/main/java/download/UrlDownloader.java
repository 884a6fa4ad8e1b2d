package download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Fetches one URL over HTTP on the calling thread, following redirects (also between http and
 * https) up to a limit, and tells listener the outcome.
 */
public class UrlDownloader implements Runnable {
    private static final int MAX_REDIRECTS = 5;
    private static final int TIMEOUT_MS = 20_000;

    /** Told the outcome of a download. */
    public interface Listener {
        /** A final (non-redirect) response arrived; the connection is open until this returns. */
        void onResponse(HttpURLConnection connection, int code, String message);

        void onIOException(IOException e);

        void onTooManyRedirects();
    }

    private URL url;
    public Listener listener;

    public UrlDownloader(String url) throws MalformedURLException {
        this.url = new URL(url);
    }

    @Override
    public void run() {
        try {
            for (int redirects = 0; ; redirects++) {
                if (redirects > MAX_REDIRECTS) {
                    listener.onTooManyRedirects();
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setInstanceFollowRedirects(false);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                boolean redirect = code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                        || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308;
                if (redirect && location != null) {
                    connection.disconnect();
                    url = new URL(url, location);
                    continue;
                }
                try {
                    listener.onResponse(connection, code, connection.getResponseMessage());
                } finally {
                    connection.disconnect();
                }
                return;
            }
        } catch (IOException e) {
            listener.onIOException(e);
        }
    }
}
