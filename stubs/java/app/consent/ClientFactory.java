// Stand-in for Google UMP's internal client factory (renamed): each call makes a new ConsentClient.
package app.consent;

public class ClientFactory implements InstanceFactory {
    @Override
    public Object create() {
        return new ConsentClient();
    }
}
