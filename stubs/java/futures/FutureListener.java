// Stand-in for AbstractFuture internals (concurrent-futures, not served), renamed futures.FutureListener: a future's listener entry (type name only).
package futures;

public class FutureListener {
}
