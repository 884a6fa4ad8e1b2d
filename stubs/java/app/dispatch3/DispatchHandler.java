// Stand-in for a Glide handler interface (renamed).
package app.dispatch3;

public interface DispatchHandler {
}
