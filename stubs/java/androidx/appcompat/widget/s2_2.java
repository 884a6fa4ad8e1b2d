// Stand-in for an unidentified AndroidX appcompat internal interface (obfuscated s2) that TaggedHolder declares; no member is called.
package androidx.appcompat.widget;

public interface s2_2 {
}
