/*
 * Abstract base for read-only, random-access lists whose queries are all built on size() and
 * get(int). Index-based mutators throw UnsupportedOperationException, while contains, indexOf,
 * lastIndexOf, equals and hashCode scan element by element through get. iterator() and
 * listIterator() both go through listIterator(int), which returns a shared empty iterator for
 * empty lists and otherwise an ImmutableListIterator over this list. subList returns this list,
 * the empty singleton or an ImmutableSubList view, depending on the requested length.
 */
package app.consent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
    /**
     * Shared by every empty list, so iterating one allocates nothing; it is built once over
     * ImmutableEmptyList at position 0.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR;

    static {
        final ImmutableEmptyList emptyImmutableList = ImmutableEmptyList.INSTANCE;
        EMPTY_ITERATOR = new ImmutableListIterator<>(emptyImmutableList, 0);
    }

    @Override // java.util.List
    public final void add(final int i, final Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(final int i, final Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(final Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List
    public ImmutableListBase<E> subList(final int i, final int i2) {
        IndexChecks.checkSubListRange(i, i2, size());
        // Example: with size 5, subList(1, 4) gives length 3 and a view starting at offset 1,
        // while subList(0, 5) returns this list itself.
        final int length = i2 - i;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableEmptyList.INSTANCE;
        }
        return new ImmutableSubList(this, i, length);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Follows the List contract: any List with equal elements in the same order is equal,
        // whatever its class.
        if (obj instanceof List) {
            final List list = (List) obj;
            final int size = size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index; others are walked with their iterator,
                // since get on them may be linear.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        final Object obj2 = get(i);
                        final Object obj3 = list.get(i);
                        // Equal references, including two nulls, match; a null here against a
                        // non-null element does not.
                        if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                            return false;
                        }
                    }
                    return true;
                }
                final ImmutableListIterator<E> listIterator = listIterator(0);
                final Iterator it = list.iterator();
                while (true) {
                    if (listIterator.hasNext()) {
                        if (!it.hasNext()) {
                            return false;
                        }
                        final Object next = listIterator.next();
                        final Object next2 = it.next();
                        if (next != next2 && (next == null || !next.equals(next2))) {
                            return false;
                        }
                    } else {
                        // Equal only if both sides run out together.
                        return !it.hasNext();
                    }
                }
            }
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        final int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode: start at 1, then h = 31*h + element hash, wrapping on
            // int overflow. For [a, b] this is (31 + a.hashCode())*31 + b.hashCode().
            i = ((i * 31) + get(i2).hashCode()) | 0;
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(final Object obj) {
        // null is never reported as present, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        final int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.List
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(final Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final E remove(final int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final E set(final int i, final E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final ImmutableListIterator<E> listIterator(final int i) {
        final int size = size();
        // Valid start positions run from 0 to size inclusive; size places the cursor after the
        // last element.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(i, size, "index"));
        }
        // For an empty list only index 0 gets here, which matches EMPTY_ITERATOR's position.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator<>(this, i);
    }

    // Copies the elements into the array and returns how many were written.
    @Override
    public int copyIntoArray(final Object[] objArr) {
        // The array must have at least size() slots, else ArrayIndexOutOfBoundsException; elements
        // are written from index 0.
        final int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }
}
