/*
 * Turns IP filter text streams into blocking rules on the builder's ip_filter. Both parsers read
 * the stream as UTF-8 lines, skip blank and comment lines, cut a "first-last" range out of each
 * line and pass it to addRule. addRule normalizes each end with cleanAddress, parses it through
 * libtorrent and adds the range only when both ends parse. The returned count covers only ranges
 * actually added, and neither parser closes the stream.
 */
package app.ipfilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.session.FilterBuilder;

import org.libtorrent4j.swig.address;
import org.libtorrent4j.swig.error_code;

/**
 * Reads IP filter files into the filter: eMule .dat lines ("first - last , access , description",
 * ranges with access up to 127 are blocked) and PeerGuardian .p2p lines ("description:first-last").
 * Comment lines (# or //) and malformed lines are skipped. Each returns the number of rules added.
 */
public final class IpFilterParser {
    /**
     * The access flag given to add_rule for every range either parser adds.
     */
    private static final long BLOCKED = 1;

    private IpFilterParser() {
    }

    public static int parseDat(InputStream input, FilterBuilder filter) throws IOException {
        int rules = 0;
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("//")) {
                continue;
            }
            String[] parts = line.split(",");
            String[] range = parts[0].split("-");
            if (range.length != 2) {
                continue;
            }
            // A line with no comma has no access field and is added whenever both addresses parse;
            // a non-numeric access skips the line.
            if (parts.length > 1) {
                try {
                    if (Integer.parseInt(parts[1].trim()) > 127) {
                        continue;
                    }
                } catch (NumberFormatException e) {
                    continue;
                }
            }
            if (addRule(filter, range[0], range[1])) {
                rules++;
            }
        }
        return rules;
    }

    public static int parseP2p(InputStream input, FilterBuilder filter) throws IOException {
        int rules = 0;
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("//")) {
                continue;
            }
            int colon = line.lastIndexOf(':');
            if (colon < 0) {
                continue;
            }
            String[] range = line.substring(colon + 1).split("-");
            if (range.length != 2) {
                continue;
            }
            if (addRule(filter, range[0], range[1])) {
                rules++;
            }
        }
        return rules;
    }

    private static boolean addRule(FilterBuilder filter, String first, String last) {
        address start = address.from_string(cleanAddress(first), new error_code());
        address end = address.from_string(cleanAddress(last), new error_code());
        // A range with either end unparsable is skipped and not counted.
        if (start.value == null || end.value == null) {
            return false;
        }
        filter.filter.add_rule(start, end, BLOCKED);
        return true;
    }

    /** Drops leading zeros of IPv4 parts ("001.002.003.004" → "1.2.3.4"). */
    private static String cleanAddress(String text) {
        String s = text.trim();
        // Text holding a colon is returned trimmed but otherwise unchanged.
        if (s.indexOf(':') >= 0) {
            return s;
        }
        StringBuilder b = new StringBuilder();
        for (String part : s.split("\\.")) {
            if (b.length() > 0) {
                b.append('.');
            }
            // The lookahead keeps the final digit, so "000" becomes "0" and "010" becomes "10".
            String p = part.replaceFirst("^0+(?=\\d)", "");
            b.append(p);
        }
        return b.toString();
    }
}
