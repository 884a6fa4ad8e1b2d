// Stands in for an R8-merged class holding Gson ConstructorConstructor's default constructors
// (kind 9 = TreeMap, 10 = TreeSet, 11 = ArrayList).
package bitmap;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

import com.google.gson.internal.ObjectConstructor;

public final class KindFactory implements ObjectConstructor {
    public final int kind;

    public KindFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 9: return new TreeMap();
            case 10: return new TreeSet();
            default: return new ArrayList();
        }
    }
}
