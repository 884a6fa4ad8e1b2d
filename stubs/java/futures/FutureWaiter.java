// Stand-in for AbstractFuture internals (concurrent-futures, not served), renamed futures.FutureWaiter: a future's waiting-thread entry (type name only).
package futures;

public class FutureWaiter {
}
