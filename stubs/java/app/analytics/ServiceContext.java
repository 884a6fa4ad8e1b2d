// Stand-in for Firebase Analytics' component host (zzlf-like, renamed app.analytics.ServiceContext): counts created and initialized components.
package app.analytics;

public class ServiceContext {
    public final AppComponent appComponent;
    public int createdComponents;
    public int initializedComponents;

    private boolean componentInitialized;

    public ServiceContext(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public void initializeComponent() {
        if (componentInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        appComponent.markInitialized();
        componentInitialized = true;
    }
}
