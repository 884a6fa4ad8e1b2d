package org.pridevex.libretorrent.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A FeedItem row of the AppDatabase. A id, B title, C feedId, D downloadUrl, E articleUrl,
 * F pubDate, G fetchDate, H read.
 */
public class FeedItem implements Parcelable {
    public String A;
    public String B;
    public long C;
    public String D;
    public String E;
    public long F;
    public long G;
    public boolean H;

    public FeedItem() {
    }

    public FeedItem(String id, long feedId, String downloadUrl, String articleUrl, String title, long pubDate) {
        this.A = id;
        this.C = feedId;
        this.D = downloadUrl;
        this.E = articleUrl;
        this.B = title;
        this.F = pubDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as TypedParcelCreator kind 1 reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A);
        dest.writeLong(C);
        dest.writeString(D);
        dest.writeString(E);
        dest.writeString(B);
        dest.writeLong(F);
        dest.writeLong(G);
        dest.writeByte((byte) (H ? 1 : 0));
    }

    @Override
    public int hashCode() {
        return A == null ? 0 : A.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeedItem && A != null && A.equals(((FeedItem) o).A);
    }
}
