// Stand-in for Glide ResourceDecoderRegistry.Entry (private): a decoder entry's data and resource classes.
package registry;

public final class RegistryEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public RegistryEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
