// Stand-in for datatransport TransportRuntime (renamed app.transport.EventRegistry): only its uploader. No backend: an upload sends nothing.
package app.transport;

import android.util.Log;

import transport.EventFilter;

public final class EventRegistry {
    private static final EventRegistry INSTANCE = new EventRegistry();
    public final Uploader uploader = new Uploader();

    public static EventRegistry getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(EventFilter context, int attemptNumber) {
            Log.d("Uploader", "Upload for context " + context.backendName + " skipped: no backend");
        }
    }
}
