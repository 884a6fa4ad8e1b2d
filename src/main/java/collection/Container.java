/*
 * Declares a minimal store that can be cleared, offered objects, peeked and tested for emptiness.
 */
package collection;

public interface Container {

	void clear();

	boolean offer(final Object object);

	Object peek();

	boolean isEmpty();

}
