/*
 * Wraps a pooled resource so it is not recycled while locked, reusing wrapper objects from a
 * thread-safe pool of up to 20. obtain takes a wrapper from the pool and locks it. recycle only
 * records the request while the wrapper is locked, and unlock then performs the deferred recycle.
 * On recycle, the wrapped resource is recycled, the reference is cleared and the wrapper goes back
 * to the pool.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;
import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class LockedPooledResource implements PooledResource, FactoryPools.Poolable {
    public static final Pools.Pool<LockedPooledResource> POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory<LockedPooledResource>() {
        public LockedPooledResource create() {
            return new LockedPooledResource();
        }
    });
    public final StateVerifier guard = StateVerifier.newInstance();
    public boolean locked;
    public boolean recycleRequested;
    public PooledResource wrapped;

    @NonNull
    public static LockedPooledResource obtain(PooledResource pooledResource) {
        // The pool factory builds a new wrapper when the pool is empty, so acquire yields an
        // instance here.
        LockedPooledResource lockedResource = (LockedPooledResource) Preconditions.checkNotNull((LockedPooledResource) POOL.acquire());
        lockedResource.init(pooledResource);
        return lockedResource;
    }

    @Override
    @NonNull
    public StateVerifier getVerifier() {
        return this.guard;
    }

    public final void init(PooledResource pooledResource) {
        this.recycleRequested = false;
        this.locked = true;
        this.wrapped = pooledResource;
    }

    @Override
    @NonNull
    public Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    @Override
    @NonNull
    public Object get() {
        return this.wrapped.get();
    }

    @Override
    public int getSize() {
        return this.wrapped.getSize();
    }

    /**
     * Clears the reference before release, so a pooled wrapper keeps no resource alive.
     */
    public final void reset() {
        this.wrapped = null;
        POOL.release(this);
    }

    /**
     * Calling unlock twice throws. If recycle was requested while locked, the deferred recycle
     * runs now; this method and recycle are synchronized so the two flags change together.
     */
    public synchronized void unlock() {
        this.guard.throwIfRecycled();
        if (this.locked) {
            this.locked = false;
            if (this.recycleRequested) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public synchronized void recycle() {
        this.guard.throwIfRecycled();
        this.recycleRequested = true;
        // While locked, only the request flag is set. For example, obtain, recycle, unlock
        // recycles on unlock, while obtain, unlock, recycle recycles at once.
        if (!this.locked) {
            this.wrapped.recycle();
            reset();
        }
    }
}
