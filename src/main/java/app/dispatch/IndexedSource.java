/*
 * Declares lookups both ways: the item at a position and an item's position.
 */
package app.dispatch;

public interface IndexedSource {
    Object getItem(int i);
    int indexOf(Object item);
}
