// Stand-in for Material ExtendedFloatingActionButton.Size (renamed; package-private in Material) under the
// name DispatchAdapter uses: the same size as o7.f_2, with its two paddings under their readable names.
package fab;

public interface FabSize extends o7.f_2 {
    int getCollapsedPaddingEnd();

    int getCollapsedPaddingStart();

    @Override
    default int f() {
        return getCollapsedPaddingEnd();
    }

    @Override
    default int i() {
        return getCollapsedPaddingStart();
    }
}
