// Stand-in for UMP consent's shaded Guava ImmutableList.SubList: a view of length elements from offset.
package app.consent;

public final class ImmutableSubList<E> extends ImmutableListBase<E> {
    private final ImmutableListBase<E> parent;
    private final int offset;
    private final int length;

    public ImmutableSubList(ImmutableListBase<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(index, length, "index"));
        }
        return parent.get(index + offset);
    }
}
