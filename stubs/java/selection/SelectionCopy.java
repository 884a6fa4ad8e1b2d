// Stand-in for recyclerview-selection's MutableSelection under the name the torrent list uses (the same as SelectionSnapshot).
package selection;

public class SelectionCopy extends SelectionSnapshot {
}
