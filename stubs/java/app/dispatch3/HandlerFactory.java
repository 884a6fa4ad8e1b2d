// Stand-in for a Glide factory interface (renamed): builds a handler for a spec.
package app.dispatch3;

public interface HandlerFactory {
    DispatchHandler createHandler(HandlerSpec spec);
}
