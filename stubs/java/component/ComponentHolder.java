// Stand-in for the Firebase Crashlytics component (renamed component.ComponentHolder) that a Deferred hands its value to.
package component;

public class ComponentHolder {
}
