// Stands in for an R8-merged class holding Gson ConstructorConstructor's default constructors
// (kind 9 = LinkedHashMap, 10 = LinkedHashSet, 11 = ConcurrentSkipListMap).
package bitmap;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

import com.google.gson.internal.ObjectConstructor;

public final class AdRendererFactory implements ObjectConstructor {
    public final int kind;

    public AdRendererFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 9: return new LinkedHashMap();
            case 10: return new LinkedHashSet();
            default: return new ConcurrentSkipListMap();
        }
    }
}
