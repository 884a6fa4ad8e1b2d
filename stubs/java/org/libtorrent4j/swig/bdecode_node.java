// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.bdecode_node (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A decoded bencoded value: dictionaries become Map<String,Object>, lists List<Object>, integers
 * Long and strings byte[]. The raw bytes of an "info" dictionary are kept for the info hash.
 */
public class bdecode_node {
    Object value;
    byte[] infoBytes;

    public bdecode_node() {}

    public static int bdecode(byte_vector buffer, bdecode_node ret, error_code ec) {
        return decode(buffer.toArray(), ret, ec);
    }

    static int decode(byte[] data, bdecode_node ret, error_code ec) {
        try {
            int[] pos = {0};
            ret.value = parse(data, pos, ret);
            if (pos[0] != data.length) {
                throw new IllegalArgumentException("trailing data");
            }
            return 0;
        } catch (RuntimeException e) {
            ec.set(libtorrent_errors.invalid_bencoding.swigValue(), "invalid bencoding");
            return -1;
        }
    }

    private static Object parse(byte[] d, int[] pos, bdecode_node owner) {
        byte c = d[pos[0]];
        if (c == 'i') {
            int end = indexOf(d, (byte) 'e', pos[0] + 1);
            long v = Long.parseLong(new String(d, pos[0] + 1, end - pos[0] - 1, StandardCharsets.US_ASCII));
            pos[0] = end + 1;
            return v;
        }
        if (c == 'l') {
            pos[0]++;
            List<Object> list = new ArrayList<>();
            while (d[pos[0]] != 'e') {
                list.add(parse(d, pos, owner));
            }
            pos[0]++;
            return list;
        }
        if (c == 'd') {
            pos[0]++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (d[pos[0]] != 'e') {
                String key = new String((byte[]) parse(d, pos, owner), StandardCharsets.UTF_8);
                int start = pos[0];
                Object v = parse(d, pos, owner);
                if ("info".equals(key) && owner.infoBytes == null) {
                    owner.infoBytes = java.util.Arrays.copyOfRange(d, start, pos[0]);
                }
                map.put(key, v);
            }
            pos[0]++;
            return map;
        }
        if (c >= '0' && c <= '9') {
            int colon = indexOf(d, (byte) ':', pos[0]);
            int len = Integer.parseInt(new String(d, pos[0], colon - pos[0], StandardCharsets.US_ASCII));
            if (len < 0 || colon + 1 + len > d.length) throw new IllegalArgumentException("bad string length");
            byte[] s = java.util.Arrays.copyOfRange(d, colon + 1, colon + 1 + len);
            pos[0] = colon + 1 + len;
            return s;
        }
        throw new IllegalArgumentException("unexpected byte " + c);
    }

    private static int indexOf(byte[] d, byte b, int from) {
        for (int i = from; i < d.length; i++) {
            if (d[i] == b) return i;
        }
        throw new IllegalArgumentException("unterminated value");
    }
}
