// Stand-in for Firebase Analytics' upload controller (renamed analytics.UploadService): app infos and conditional
// user properties are kept in memory, nothing is uploaded.
package analytics;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import java.util.HashMap;
import java.util.Map;

public class UploadService {
    public final Map<String, zzq> appInfos = new HashMap<>();
    public final Map<String, zzac> conditionalProperties = new HashMap<>();

    /** The stand-in needs no start-up. */
    public void ensureStarted() {
    }

    public synchronized zzq findAppInfo(String appId) {
        return appInfos.get(appId);
    }

    public synchronized void setConditionalProperty(zzac property, zzq appInfo) {
        conditionalProperties.put(key(property), property);
    }

    public synchronized void clearConditionalProperty(zzac property, zzq appInfo) {
        conditionalProperties.remove(key(property));
    }

    private static String key(zzac property) {
        return property.A + "/" + (property.C == null ? null : property.C.B);
    }
}
