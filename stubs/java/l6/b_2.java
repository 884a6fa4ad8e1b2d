// Stands in for GMS DynamiteModule.VersionPolicy.IVersions (obfuscated; its real members are zz-named).
package l6;

import android.content.Context;

public interface b_2 {
    int i(Context context, String moduleId);

    int q(Context context, String moduleId, boolean forceStaging);
}
