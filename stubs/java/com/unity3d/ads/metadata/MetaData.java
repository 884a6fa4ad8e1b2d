// Stand-in for com.unity3d.ads.metadata.MetaData (Unity Ads SDK 4.x): privacy/consent values for
// the SDK. The values are kept in memory; as the stand-in serves no ads, nothing reads them.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {

    private static final Map<String, Object> committed = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        synchronized (committed) {
            committed.putAll(values);
        }
    }
}
