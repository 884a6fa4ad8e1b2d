// Stand-in for AbstractFuture internals (concurrent-futures, not served), renamed futures.PendingFuture: the future itself (type name only).
package futures;

public class PendingFuture {
}
