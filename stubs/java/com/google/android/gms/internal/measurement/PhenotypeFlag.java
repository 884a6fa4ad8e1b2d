// Stand-in for the phenotype flag type of Firebase Analytics' R8-renamed flag classes
// (internal.measurement.*): b() reads the flag, which here is always its default value.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    public final String name;
    public final Object defaultValue;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}
