/*
 * A LinkedHashMap whose eviction is governed by its zzv owner. LinkedHashMap calls
 * removeEldestEntry after each insertion; this class locks the owner, compares the size with
 * owner.a and, when over, records the evicted entry in owner.f.
 */
package obvinia;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EvictingPairMap extends LinkedHashMap {
    public final zzv owner;

    public EvictingPairMap(final zzv owner) {
        this.owner = owner;
    }

    // Once over the owner's capacity, the eldest entry is recorded in the owner's list before removal.
    @Override
    public final boolean removeEldestEntry(final Map.Entry entry) {
        final zzv owner = this.owner;
        synchronized (owner) {
            final int size = this.size();
            final int n = owner.a;
            if (size > n) {
                // Values must be zzu instances; the stored Pair holds the key and that value's zzb
                // field, and is added before the entry is dropped.
                owner.f.add(new Pair(entry.getKey(), ((zzu) entry.getValue()).zzb));
                // Returning true makes LinkedHashMap remove the eldest entry.
                return this.size() > owner.a;
            }
            return false;
        }
    }
}
