// Stands in for AndroidX core AccessibilityNodeInfoCompat (renamed).
package accessibility;

public class NodeInfo {
}
