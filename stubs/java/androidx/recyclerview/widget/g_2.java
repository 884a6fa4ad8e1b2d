// Stand-in for RecyclerView ChildHelper.Bucket (package-private in RecyclerView): a bit set of hidden child positions.
package androidx.recyclerview.widget;

import java.util.BitSet;

public class g_2 {
    private final BitSet bits = new BitSet();

    public g_2(int unused) {
    }

    /** Number of set bits below index. */
    public int b(int index) {
        return bits.get(0, index).cardinality();
    }

    /** Whether index is set. */
    public boolean e(int index) {
        return bits.get(index);
    }

    /** Inserts a bit at index, shifting later bits up. */
    public void f(int index, boolean value) {
        for (int i = bits.length(); i > index; i--) {
            bits.set(i, bits.get(i - 1));
        }
        bits.set(index, value);
    }

    /** Removes the bit at index, shifting later bits down; returns whether it was set. */
    public boolean g(int index) {
        boolean was = bits.get(index);
        int length = bits.length();
        for (int i = index; i < length; i++) {
            bits.set(i, bits.get(i + 1));
        }
        return was;
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
