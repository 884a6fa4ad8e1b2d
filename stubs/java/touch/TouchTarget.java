// Stand-in for recyclerview-selection's ItemDetailsLookup.ItemDetails (not served): the list item under a touch.
package touch;

public abstract class TouchTarget {
    public abstract int getPosition();

    public abstract Object getItem();
}
