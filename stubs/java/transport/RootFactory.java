// Stand-in for datatransport's ExecutionModule executor factory (renamed transport.RootFactory): provides the single-thread executor.
package transport;

import java.util.concurrent.Executors;

import supply.Source;

public final class RootFactory implements Source {
    public static final RootFactory INSTANCE = new RootFactory();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
