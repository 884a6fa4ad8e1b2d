// Stand-in for Gson's UnsafeAllocator built on ObjectInputStream (an anonymous class inside UnsafeAllocator): allocates through ObjectInputStream.newInstance with Object as the constructor class.
package y9;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public final class o_2 extends UnsafeAllocator {
    private final Method newInstance;

    public o_2(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        return (T) newInstance.invoke(null, c, Object.class);
    }
}
