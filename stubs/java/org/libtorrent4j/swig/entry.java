// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.entry (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A bencodable value built from Map, List, Long/Integer, String and byte[]. */
public class entry {
    private final Object value;

    public entry(Object value) { this.value = value; }

    public byte_vector bencode() {
        byte_vector out = new byte_vector();
        write(value, out);
        return out;
    }

    private static void write(Object v, byte_vector out) {
        if (v instanceof Map) {
            put(out, "d");
            // Keys sort as Java strings (UTF-16 order), which can differ from the byte order of
            // libtorrent's entry for keys that hold characters beyond U+FFFF.
            TreeMap<String, Object> sorted = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) sorted.put(String.valueOf(e.getKey()), e.getValue());
            for (Map.Entry<String, Object> e : sorted.entrySet()) {
                write(e.getKey(), out);
                write(e.getValue(), out);
            }
            put(out, "e");
        } else if (v instanceof List) {
            put(out, "l");
            for (Object o : (List<?>) v) write(o, out);
            put(out, "e");
        } else if (v instanceof Number) {
            put(out, "i" + ((Number) v).longValue() + "e");
        } else {
            byte[] b = v instanceof byte[] ? (byte[]) v : String.valueOf(v).getBytes(StandardCharsets.UTF_8);
            put(out, b.length + ":");
            for (byte x : b) out.push_back(x);
        }
    }

    private static void put(byte_vector out, String s) {
        for (byte b : s.getBytes(StandardCharsets.US_ASCII)) out.push_back(b);
    }
}
