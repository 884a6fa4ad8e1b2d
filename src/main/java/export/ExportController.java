package export;

import android.content.Context;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Exports a torrent's .torrent data to a Uri the user picked: the data, the running export task,
 * and the pending wait for the user's answer (disposed once the export starts).
 */
public class ExportController {
    public final Context context;
    public final byte[] torrentData;
    public ExportUriTask exportTask;
    public final AtomicReference<Disposable> disposable = new AtomicReference<>();

    public ExportController(Context context, byte[] torrentData) {
        this.context = context;
        this.torrentData = torrentData;
    }
}
