// Stand-in for datatransport's generated component factory (renamed).
package factory;

public interface InstanceFactory {
    Object createInstance();
}
