// Stand-in for Firebase components' Deferred<T> (renamed deferred.DeferredValue): a value that may arrive later.
package deferred;

import handlers.DeferredHandler;

public interface DeferredValue {
    void whenAvailable(DeferredHandler handler);
}
