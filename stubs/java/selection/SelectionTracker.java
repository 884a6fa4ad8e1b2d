// Stand-in for recyclerview-selection's SelectionTracker (not served): keeps the selected keys of a list.
package selection;

import java.util.List;

public class SelectionTracker {
    public final AbstractSet selection = new AbstractSet();
    /** The same selection under the name the torrent list's code uses. */
    public final AbstractSet a = selection;
    public List keys;

    /** Told after every change of the selection. */
    public abstract static class SelectionObserver {
        public void onSelectionChanged() {
        }
    }

    private final java.util.List<SelectionObserver> observers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addObserver(SelectionObserver observer) {
        observers.add(observer);
    }

    private void changed() {
        for (SelectionObserver observer : observers) {
            observer.onSelectionChanged();
        }
    }

    public boolean isSelected(Object key) {
        return selection.selected.contains(key);
    }

    public boolean hasSelection() {
        return !selection.selected.isEmpty();
    }

    public boolean select(Object key) {
        boolean added = selection.selected.add(key);
        changed();
        return added;
    }

    public boolean deselect(Object key) {
        boolean removed = selection.selected.remove(key);
        changed();
        return removed;
    }

    public void copySelection(SelectionSnapshot snapshot) {
        snapshot.selected.clear();
        snapshot.selected.addAll(selection.selected);
        snapshot.provisional.clear();
        snapshot.provisional.addAll(selection.provisional);
    }

    public void clearSelection() {
        selection.selected.clear();
        selection.provisional.clear();
        changed();
    }

    public void resetRange() {
        selection.provisional.clear();
    }

    /** resetRange under the name the feed list's select mode calls it by. */
    public void startRangeSelection() {
        resetRange();
    }

    /** Selects the keys at positions between the two ends, both included. */
    public void selectRange(int end, int start) {
        if (keys == null) {
            return;
        }
        for (int i = Math.min(start, end); i <= Math.max(start, end) && i < keys.size(); i++) {
            selection.selected.add(keys.get(i));
        }
        changed();
    }

    // The torrent list's code reaches the same members under the library's short names.
    public void f(SelectionSnapshot snapshot) {
        copySelection(snapshot);
    }

    public void q() {
        resetRange();
    }

    public void h(int end, int start) {
        selectRange(end, start);
    }

    public void d() {
        clearSelection();
    }
}
