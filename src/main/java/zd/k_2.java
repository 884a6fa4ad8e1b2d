package zd;

import org.libtorrent4j.swig.portmap_transport;

/** Port mapping transport; A is the native value. */
public enum k_2 {
    NAT_PMP(portmap_transport.natpmp.swigValue()),
    UPNP(portmap_transport.upnp.swigValue());

    public final int A;

    k_2(int value) {
        A = value;
    }
}
