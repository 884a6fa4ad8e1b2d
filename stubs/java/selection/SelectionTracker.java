// Stand-in for recyclerview-selection's SelectionTracker (not served): keeps the selected keys of a list.
package selection;

import java.util.List;

public class SelectionTracker {
    public final AbstractSet selection = new AbstractSet();
    /** The same selection under the name the torrent list's code uses. */
    public final AbstractSet a = selection;
    public List keys;

    public void copySelection(SelectionSnapshot snapshot) {
        snapshot.selected.clear();
        snapshot.selected.addAll(selection.selected);
        snapshot.provisional.clear();
        snapshot.provisional.addAll(selection.provisional);
    }

    public void clearSelection() {
        selection.selected.clear();
        selection.provisional.clear();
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
