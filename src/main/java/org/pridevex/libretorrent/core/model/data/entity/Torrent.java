/*
 * Holds one torrent row and carries it between components as a Parcelable. The full constructor
 * first runs the no-argument one, which sets visibility to VISIBILITY_VISIBLE_NOTIFY. It then
 * marks metadata as downloading whenever a magnet is given. Equality and hash use only the id, so
 * two copies of the same torrent with different names or states are equal.
 */
package org.pridevex.libretorrent.core.model.data.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A torrent row of the AppDatabase (table Torrent). Fields follow the column order:
 * A id (info hash), B name, C downloadPath, D dateAdded, E error, F manuallyPaused, G magnet,
 * H downloadingMetadata, I visibility.
 */
public class Torrent implements Parcelable {
    public static final int VISIBILITY_VISIBLE_NOTIFY = 0;
    public static final int VISIBILITY_HIDDEN = 1;

    public String A;
    public String B;
    public Uri C;
    public long D;
    public String E;
    public boolean F;
    public String G;
    public boolean H;
    public int I;

    public Torrent() {
        this.H = false;
        this.I = VISIBILITY_VISIBLE_NOTIFY;
    }

    public Torrent(String id, String magnet, Uri downloadPath, String name, boolean manuallyPaused, long dateAdded) {
        this();
        this.A = id;
        this.G = magnet;
        this.C = downloadPath;
        this.B = name;
        this.F = manuallyPaused;
        this.D = dateAdded;
        // Example: with a non-null magnet H becomes true, while a null magnet leaves the false set
        // by this().
        this.H = magnet != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as TypedParcelCreator kind 2 reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order differs from the field order (G, C and B follow A), so this method and its
        // reader must change together.
        dest.writeString(A);
        dest.writeString(G);
        dest.writeParcelable(C, flags);
        dest.writeString(B);
        dest.writeByte((byte) (H ? 1 : 0));
        dest.writeLong(D);
        dest.writeString(E);
        dest.writeByte((byte) (F ? 1 : 0));
        dest.writeInt(I);
    }

    @Override
    public int hashCode() {
        return A == null ? 0 : A.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Torrent)) {
            return false;
        }
        // A torrent with a null id equals only itself.
        return o == this || (A != null && A.equals(((Torrent) o).A));
    }

    @Override
    public String toString() {
        return "Torrent{id='" + A + "', name='" + B + "', downloadPath=" + C + ", dateAdded=" + D
                + ", error='" + E + "', manuallyPaused=" + F + ", magnet='" + G
                + "', downloadingMetadata=" + H + ", visibility=" + I + "}";
    }
}
