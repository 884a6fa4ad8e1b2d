// Stand-in for recyclerview-selection's SelectionTracker (not served): keeps the selected keys of a list.
package selection;

import java.util.List;

public class SelectionTracker {
    public final AbstractSet selection = new AbstractSet();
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

    /** Selects the keys at positions between the two ends, both included. */
    public void selectRange(int end, int start) {
        if (keys == null) {
            return;
        }
        for (int i = Math.min(start, end); i <= Math.max(start, end) && i < keys.size(); i++) {
            selection.selected.add(keys.get(i));
        }
    }
}
