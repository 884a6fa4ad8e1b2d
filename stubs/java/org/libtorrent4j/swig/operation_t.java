// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.operation_t (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public enum operation_t {
    unknown, bittorrent, iocontrol, getpeername, getname, alloc_recvbuf, alloc_sndbuf, file_write, file_read, file;

    public int swigValue() { return ordinal(); }
}
