// Stand-in for datatransport-cct's CctBackendFactory (not served; type name only): the transport backend factory the registry instantiates by name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
