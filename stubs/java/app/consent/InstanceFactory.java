// Stand-in for Google UMP's internal factory interface (renamed): makes one object on request.
package app.consent;

public interface InstanceFactory {
    Object create();
}
