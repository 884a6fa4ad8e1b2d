// Stand-in for recyclerview-selection's Selection (renamed; the library is not served): selected and provisional keys.
package selection;

import java.util.LinkedHashSet;
import java.util.Set;

public class AbstractSet {
    public final Set selected = new LinkedHashSet();
    public final Set provisional = new LinkedHashSet();

    public int size() {
        return selected.size() + provisional.size();
    }
}
