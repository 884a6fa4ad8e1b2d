// Stand-in for recyclerview-selection's Selection (renamed; the library is not served): selected and provisional keys.
package selection;

import java.util.LinkedHashSet;
import java.util.Set;

public class AbstractSet extends app.selection.SelectionSet {
    /** The primary set under the name the torrent lists' code reads it by; provisional is inherited. */
    public final Set selected = primary;

    public int size() {
        return selected.size() + provisional.size();
    }
}
