// Stand-in for recyclerview-selection's Selection under the feed list's name (renamed app.selection.SelectionSet):
// the primary (selected) and provisional keys. selection.AbstractSet is the same selection under the torrent lists' name.
package app.selection;

import java.util.LinkedHashSet;
import java.util.Set;

public class SelectionSet {
    public final Set primary = new LinkedHashSet();
    public final Set provisional = new LinkedHashSet();
}
