// Stands in for databinding's package-private CreateWeakListener (obfuscated name in a merged class).
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface c_2 {
    p_2 f(ViewDataBinding binding, int localFieldId, ReferenceQueue queue);
}
