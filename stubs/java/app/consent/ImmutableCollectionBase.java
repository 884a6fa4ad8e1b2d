// Stand-in for UMP consent's shaded Guava ImmutableCollection: a read-only collection that can copy itself into an array.
package app.consent;

import java.util.AbstractCollection;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {
    /** Copies the elements into objArr from index 0 and returns how many were written. */
    public abstract int copyIntoArray(Object[] objArr);
}
