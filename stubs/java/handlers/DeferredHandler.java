// Stand-in for Firebase components' Deferred.DeferredHandler lambda (renamed handlers.DeferredHandler), built as (owner, kind).
package handlers;

public class DeferredHandler {
    public final Object owner;
    public final int kind;

    public DeferredHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
