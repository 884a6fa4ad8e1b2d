// Stands in for an obfuscated AndroidX interface that ConfigHelper declares; no member is called.
package androidx.core.widget;

public interface k_2 {
}
