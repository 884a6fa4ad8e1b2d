// Stand-in for the supplier holder of Firebase Analytics' R8-renamed flag classes
// (internal.measurement.*): zza() returns the flag group it holds.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlagSupplier {
    private final Object flags;

    public PhenotypeFlagSupplier(Object flags) {
        this.flags = flags;
    }

    public Object zza() {
        return flags;
    }
}
