// Stand-in for datatransport's application-context holder (renamed).
package runtime;

public class ContextHolder {
    public Object context;
}
