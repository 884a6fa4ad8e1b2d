// Stands in for AndroidX core AccessibilityNodeProviderCompat platform provider (renamed).
package accessibility;

public class NodeProviderApi19 {
    public final Object compat;

    public NodeProviderApi19(Object compat) {
        this.compat = compat;
    }
}
