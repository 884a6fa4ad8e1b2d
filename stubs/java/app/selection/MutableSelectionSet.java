// Stand-in for recyclerview-selection's MutableSelection under the feed list's name (renamed
// app.selection.MutableSelectionSet): the same copy of the selection as selection.SelectionSnapshot.
package app.selection;

import selection.SelectionSnapshot;

public class MutableSelectionSet extends SelectionSnapshot {
}
