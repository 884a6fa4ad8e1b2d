// Stand-in for Firebase Analytics' component base (zzgy-like, renamed component.ComponentBase): a component bound to its AppComponent.
package component;

import app.analytics.AppComponent;

public abstract class ComponentBase {
    public final AppComponent appComponent;

    public ComponentBase(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
