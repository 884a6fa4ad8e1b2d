// Stand-in for datatransport's forced-upload task holder (renamed app.background.Recorder): holds the transport context to upload.
package app.background;

import app.holder.Holder;

public final class Recorder {
    public final Holder holder;

    public Recorder(Holder holder) {
        this.holder = holder;
    }
}
