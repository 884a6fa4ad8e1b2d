// Stand-in for Gson's UnsafeAllocator built on ObjectStreamClass (an anonymous class inside UnsafeAllocator): allocates through ObjectStreamClass.newInstance with Object's constructor id.
package y9;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public final class n_2 extends UnsafeAllocator {
    private final int constructorId;
    private final Method newInstance;

    public n_2(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws Exception {
        return (T) newInstance.invoke(null, c, constructorId);
    }
}
