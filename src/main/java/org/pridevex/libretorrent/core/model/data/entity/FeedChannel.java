package org.pridevex.libretorrent.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A FeedChannel row of the AppDatabase. A id, B url, C name, D lastUpdate, E autoDownload,
 * F filter, G isRegexFilter, H fetchError.
 */
public class FeedChannel implements Parcelable {
    public long A;
    public String B;
    public String C;
    public long D;
    public boolean E;
    public String F;
    public boolean G;
    public String H;

    public FeedChannel() {
    }

    public FeedChannel(String url, String name, long lastUpdate, boolean autoDownload, String filter, boolean isRegexFilter, String fetchError) {
        this.B = url;
        this.C = name;
        this.D = lastUpdate;
        this.E = autoDownload;
        this.F = filter;
        this.G = isRegexFilter;
        this.H = fetchError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as TypedParcelCreator kind 0 reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(A);
        dest.writeString(B);
        dest.writeString(C);
        dest.writeLong(D);
        dest.writeByte((byte) (E ? 1 : 0));
        dest.writeString(F);
        dest.writeByte((byte) (G ? 1 : 0));
        dest.writeString(H);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(A);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeedChannel && ((FeedChannel) o).A == A;
    }
}
