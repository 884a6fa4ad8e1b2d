// Stand-in for Gson's last-resort UnsafeAllocator (an anonymous class inside UnsafeAllocator): no allocation mechanism was found, so every request fails.
package y9;

import com.google.gson.internal.UnsafeAllocator;

public final class p_2 extends UnsafeAllocator {
    @Override
    public <T> T newInstance(Class<T> c) {
        throw new UnsupportedOperationException("Cannot allocate " + c);
    }
}
