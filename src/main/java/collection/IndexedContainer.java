/*
 * Extends Container with elementAt, which maps an int index to an int value.
 */
package collection;

public interface IndexedContainer extends Container {

	int elementAt(int index);
}
