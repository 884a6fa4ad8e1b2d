// Stand-in for datatransport's DaggerTransportRuntimeComponent (renamed transport.RuntimeComponent): the providers of the built graph.
package transport;

import app.torrent.alerts2.DispatchAdapter;
import app.ui3.CallbackDispatcher;

import supply.Source;

public final class RuntimeComponent {
    public Source rootSource;
    public DispatchAdapter dispatchAdapter;
    public Source holderSource;
    public CallbackDispatcher callbackDispatcher;
    public Source measurementSource;
    public Source settingsSource;
}
