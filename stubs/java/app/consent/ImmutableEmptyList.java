// Stand-in for UMP consent's shaded Guava RegularImmutableList.EMPTY: the shared empty immutable list.
package app.consent;

public final class ImmutableEmptyList extends ImmutableListBase {
    public static final ImmutableEmptyList INSTANCE = new ImmutableEmptyList();

    private ImmutableEmptyList() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(index, 0, "index"));
    }
}
