// Stand-in for a small library-internal map (renamed; origin unidentified), built with an initial capacity.
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap {
    public CompactMap(int initialCapacity) {
        super(initialCapacity);
    }
}
