package collection;

import resource.Releasable;

/**
 * Adds no members; it only combines IndexedContainer with the Releasable contract.
 */
public interface SizedContainer extends IndexedContainer, Releasable {

}
