// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.libtorrent_jni (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** The native entry points the tree calls. Direct buffers get a handle standing in for their address. */
public class libtorrent_jni {
    private static final java.util.Map<Long, java.nio.ByteBuffer> BUFFERS = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicLong NEXT = new java.util.concurrent.atomic.AtomicLong(1);

    public static long directBufferAddress(java.nio.Buffer buffer) {
        if (!(buffer instanceof java.nio.ByteBuffer) || !buffer.isDirect()) {
            throw new IllegalArgumentException("not a direct byte buffer");
        }
        long address = NEXT.getAndIncrement();
        BUFFERS.put(address, (java.nio.ByteBuffer) buffer);
        return address;
    }

    public static long directBufferCapacity(java.nio.Buffer buffer) { return buffer.capacity(); }

    static byte[] read(long address, int length) {
        java.nio.ByteBuffer buffer = BUFFERS.remove(address);
        if (buffer == null) return null;
        byte[] out = new byte[length];
        buffer.duplicate().position(0);
        java.nio.ByteBuffer view = buffer.duplicate();
        view.position(0);
        view.get(out, 0, Math.min(length, view.remaining()));
        return out;
    }
}
