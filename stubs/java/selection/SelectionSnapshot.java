// Stand-in for recyclerview-selection's MutableSelection (renamed): a copy of the current selection.
package selection;

import java.util.Iterator;

public class SelectionSnapshot extends AbstractSet implements Iterable {
    @Override
    public Iterator iterator() {
        return selected.iterator();
    }
}
