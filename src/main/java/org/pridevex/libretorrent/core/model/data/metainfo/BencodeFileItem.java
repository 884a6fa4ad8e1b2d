/*
 * Describes one file of a torrent's metainfo and parcels it. CREATOR reads the fields back in the
 * path, index, size order that writeToParcel writes.
 */
package org.pridevex.libretorrent.core.model.data.metainfo;

import android.os.Parcel;
import android.os.Parcelable;

/** One file listed in a torrent's metainfo. A path, B index in the torrent, C size in bytes. */
public class BencodeFileItem implements Parcelable, Comparable<BencodeFileItem> {
    public String A;
    public int B;
    public long C;

    public BencodeFileItem() {
    }

    public BencodeFileItem(String path, int index, long size) {
        this.A = path;
        this.B = index;
        this.C = size;
    }

    public static final Creator<BencodeFileItem> CREATOR = new Creator<BencodeFileItem>() {
        @Override
        public BencodeFileItem createFromParcel(Parcel in) {
            // Java evaluates these reads left to right, which lines them up with the write order
            // and the constructor's parameters.
            return new BencodeFileItem(in.readString(), in.readInt(), in.readLong());
        }

        @Override
        public BencodeFileItem[] newArray(int size) {
            return new BencodeFileItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A);
        dest.writeInt(B);
        dest.writeLong(C);
    }

    /** Files sort by path. */
    @Override
    public int compareTo(BencodeFileItem other) {
        // This is plain String.compareTo, so ordering is case-sensitive ("B" sorts before "a") and
        // a null path throws NullPointerException.
        return A.compareTo(other.A);
    }
}
