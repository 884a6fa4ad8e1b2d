/*
 * Wraps a Glide Resource so that recycling can be put off: class, value and size pass straight
 * through to the wrapped resource. Calling recycle on a locked wrapper only records the request,
 * and unlock then finishes it. Wrappers come from a shared thread-safe pool of up to 20 and go
 * back to it once recycled. recycle and unlock both synchronize on the wrapper.
 */
package app.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource<Z> implements Resource<Z>, Poolable {

    // Shared pool of wrappers, returned to it once recycled while unlocked
    public static final Pools.Pool POOL = FactoryPools.threadSafe(20, LockedResource::new);

    /**
     * FactoryPools marks this verifier when the wrapper goes back into the pool, so
     * throwIfRecycled fails on a wrapper that was already released.
     */
    public final StateVerifier lock = StateVerifier.newInstance();
    public Resource<Z> resource;
    /**
     * While this is true, recycle only sets recycled and returns.
     */
    public boolean locked;
    /**
     * Records a recycle request so that unlock knows a deferred recycle is pending.
     */
    public boolean recycled;

    @Override
    public StateVerifier getVerifier() {
        return lock;
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        // A second recycle on an unlocked wrapper fails here, because the first call already
        // released it to the pool.
        lock.throwIfRecycled();
        recycled = true;
        // A locked resource is recycled later, when it gets unlocked
        if (locked) {
            return;
        }
        // The resource is recycled and cleared before the wrapper returns to the pool, so a reused
        // wrapper never holds an old resource.
        resource.recycle();
        resource = null;
        POOL.release(this);
    }

    public synchronized void unlock() {
        lock.throwIfRecycled();
        // Calling unlock on a wrapper that is not locked throws instead of being ignored.
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycled) {
            // Synchronized locks are reentrant, so this nested call works. Since locked is now
            // false, recycle completes the deferred release.
            recycle();
        }
    }

}
