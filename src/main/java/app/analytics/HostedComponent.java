package app.analytics;

import component.ComponentBase;

/**
 * A {@link ComponentBase} that is hosted by a ServiceContext.
 *
 */
public abstract class HostedComponent extends ComponentBase {
    public final ServiceContext host;

    public HostedComponent(ServiceContext host) {
        // host is dereferenced before the field is set, so a null host throws NullPointerException
        // here.
        super(host.appComponent);
        this.host = host;
    }
}
