// Stands in for databinding's package-private WeakListener (obfuscated name in a merged class); no member is called.
package androidx.databinding;

public class p_2 {
}
