// Stand-in for Google UMP's internal lazy provider of the consent information, under the name this
// app's code uses: the ConsentInformationImpl is made on the first get() and kept.
package app.consent;

public final class LazyProvider {
    private final ConsentComponent component;
    private Object value;

    public LazyProvider(ConsentComponent component) {
        this.component = component;
    }

    public synchronized Object get() {
        if (value == null) {
            value = new ConsentInformationImpl(component);
        }
        return value;
    }
}
