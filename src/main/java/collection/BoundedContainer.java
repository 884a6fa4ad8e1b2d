package collection;

import handle.Handle;

/**
 * Adds no members; it only combines IndexedContainer with the Handle contract.
 */
public interface BoundedContainer extends IndexedContainer, Handle {

}
