// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.byte_vector (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** A growable byte array. */
public class byte_vector {
    private byte[] data = new byte[16];
    private int size;

    public byte_vector() {}

    public long size() { return size; }

    public byte get(int i) {
        if (i < 0 || i >= size) throw new IndexOutOfBoundsException("vector index out of range");
        return data[i];
    }

    public void push_back(byte b) {
        if (size == data.length) data = java.util.Arrays.copyOf(data, size * 2);
        data[size++] = b;
    }

    public void clear() { size = 0; }

    byte[] toArray() { return java.util.Arrays.copyOf(data, size); }
}
