/*
 * Joins IndexedContainer with the Reactive Streams Subscription contract, adding no members of its
 * own.
 */
package collection;

import org.reactivestreams.Subscription;

public interface SizedContainer extends IndexedContainer, Subscription {

}
