package torrent;

import org.libtorrent4j.swig.operation_t;

/** The operation a file or peer error happened in; swigValue is the native operation code. */
public enum OperationType {
    UNKNOWN(operation_t.unknown),
    BITTORRENT(operation_t.bittorrent),
    IOCONTROL(operation_t.iocontrol),
    GETPEERNAME(operation_t.getpeername),
    GETNAME(operation_t.getname),
    ALLOC_RECVBUF(operation_t.alloc_recvbuf),
    ALLOC_SNDBUF(operation_t.alloc_sndbuf),
    FILE_WRITE(operation_t.file_write),
    FILE_READ(operation_t.file_read),
    FILE(operation_t.file);

    public final int swigValue;

    OperationType(operation_t op) {
        swigValue = op.swigValue();
    }
}
