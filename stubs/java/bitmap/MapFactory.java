// Stands in for an R8-merged class holding Gson ConstructorConstructor's default constructors
// (kind 9 = ConcurrentHashMap, 10 = LinkedTreeMap, 11 = ArrayDeque).
package bitmap;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public final class MapFactory implements ObjectConstructor {
    public final int kind;

    public MapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 9: return new ConcurrentHashMap();
            case 10: return new LinkedTreeMap();
            default: return new ArrayDeque();
        }
    }
}
