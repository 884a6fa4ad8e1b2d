// Stand-in for Firebase Analytics' component host (zzlf-like, renamed app.analytics.ServiceContext): counts created and initialized components.
package app.analytics;

public class ServiceContext {
    public final AppComponent appComponent;
    public int createdComponents;
    public int initializedComponents;

    public ServiceContext(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
