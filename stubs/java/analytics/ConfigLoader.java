// Stand-in for the Firebase Analytics config component (renamed analytics.ConfigLoader) that initialization creates first.
package analytics;

import app.analytics.AppComponent;

public class ConfigLoader {
    public final AppComponent component;
    private boolean componentInitialized;

    public ConfigLoader(AppComponent component) {
        this.component = component;
    }

    public void initializeComponent() {
        if (componentInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        component.markInitialized();
        componentInitialized = true;
    }
}
