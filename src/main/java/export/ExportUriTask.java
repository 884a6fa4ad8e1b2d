/*
 * Runs on an AsyncTask worker: opens an output stream for uris[0] through the controller context's
 * ContentResolver and writes all of torrentData in a single write call. Only the first Uri is
 * used, and try-with-resources closes the stream on both paths.
 */
package export;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/** Writes the controller's .torrent data to the Uri given; the result is true on success. */
public class ExportUriTask extends AsyncTask<Uri, Void, Boolean> {
    private final ExportController exporter;

    public ExportUriTask(ExportController exporter) {
        this.exporter = exporter;
    }

    @Override
    protected Boolean doInBackground(Uri... uris) {
        try (OutputStream out = exporter.context.getContentResolver().openOutputStream(uris[0])) {
            // A null stream counts as failure instead of throwing.
            if (out == null) {
                return false;
            }
            out.write(exporter.torrentData);
            return true;
        } catch (IOException e) {
            Log.e("ExportUriTask", Log.getStackTraceString(e));
            return false;
        }
    }
}
