/*
 * Joins IndexedContainer with RxJava's Disposable, adding no members of its own.
 */
package collection;

import io.reactivex.disposables.Disposable;

public interface BoundedContainer extends IndexedContainer, Disposable {

}
