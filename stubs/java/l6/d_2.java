// Stands in for GMS DynamiteModule.VersionPolicy (obfuscated).
package l6;

import android.content.Context;

public interface d_2 {
    c_2 b(Context context, String moduleId, b_2 versions);
}
