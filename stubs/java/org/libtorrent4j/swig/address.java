// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.address (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.net.InetAddress;

/** An IPv4 or IPv6 address. */
public class address {
    public final InetAddress value;

    public address(InetAddress value) {
        this.value = value;
    }

    /** Parses a numeric address; on failure the result holds no address (value null). */
    public static address from_string(String str, error_code ec) {
        String s = str.trim();
        if (s.isEmpty() || !(s.indexOf(':') >= 0 || s.matches("[0-9.]+"))) {
            return new address(null);
        }
        try {
            return new address(InetAddress.getByName(s));
        } catch (Exception e) {
            return new address(null);
        }
    }
}
