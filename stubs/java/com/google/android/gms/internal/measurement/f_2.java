// Stand-in for the measurement script engine's array value (renamed f_2): a sparse list of values.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public class f_2 extends p_2 {
    private final ArrayList<p_2> elements = new ArrayList<>();

    public f_2() {
        super(null);
    }

    /** Length of the array. */
    public int c() {
        return elements.size();
    }

    /** Element at the index, or null when none is there. */
    public p_2 d(int index) {
        return index < elements.size() ? elements.get(index) : null;
    }

    /** Whether an element is present at the index. */
    public boolean j(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    /** The indices of the array, in order. */
    public Iterator<Integer> f() {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    /** Sets the element at the index, growing the array as needed. */
    public void i(int index, p_2 value) {
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set(index, value);
    }
}
