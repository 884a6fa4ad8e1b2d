// Stands in for GMS DynamiteModule's static version lookups (obfuscated): no dynamite modules exist here, so both give 0.
package l6;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static int a(Context context, String moduleId) {
        return 0;
    }

    public static int d(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
