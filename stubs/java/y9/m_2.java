// Stand-in for Gson's UnsafeAllocator built on sun.misc.Unsafe (an anonymous class inside UnsafeAllocator): allocates through Unsafe.allocateInstance.
package y9;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public final class m_2 extends UnsafeAllocator {
    private final Object unsafe;
    private final Method allocateInstance;

    public m_2(Object unsafe, Method allocateInstance) {
        this.unsafe = unsafe;
        this.allocateInstance = allocateInstance;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        return (T) allocateInstance.invoke(unsafe, c);
    }
}
