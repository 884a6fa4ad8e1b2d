package app.session;

import org.libtorrent4j.swig.ip_filter;

/** The IP filter being filled from a filter file. */
public class FilterBuilder {
    public ip_filter filter;
}
