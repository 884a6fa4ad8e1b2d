// Stand-in for UMP consent's shaded Guava UnmodifiableListIterator over an ImmutableListBase.
package app.consent;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ImmutableListIterator<E> implements ListIterator<E> {
    private final ImmutableListBase<E> list;
    private int position;

    /**
     * The start position is not range-checked here; Guava's indexed list iterator throws
     * IndexOutOfBoundsException for a start outside 0..size.
     */
    public ImmutableListIterator(ImmutableListBase<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
