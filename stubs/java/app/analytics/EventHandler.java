// Stand-in for the common type of Firebase Analytics' event manager and screen tracker (renamed app.analytics.EventHandler).
package app.analytics;

public interface EventHandler {
}
