// Stand-in for emoji2's MetadataRepo (renamed): the emoji typeface and its metadata list.
package emojidata;

import android.graphics.Typeface;

import flatbuf.MetadataList;

public final class MetadataRepository {
    public final Typeface typeface;
    public final MetadataList metadataList;

    public MetadataRepository(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
