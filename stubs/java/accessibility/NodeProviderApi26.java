// Stands in for AndroidX core AccessibilityNodeProviderCompat platform provider (renamed).
package accessibility;

public class NodeProviderApi26 {
    public final Object compat;

    public NodeProviderApi26(Object compat) {
        this.compat = compat;
    }
}
