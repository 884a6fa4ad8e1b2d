// Stand-in for Google UMP's internal provider (renamed): provides the consent component.
package app.consent;

public interface ConsentProvider {
    Object provide();
}
