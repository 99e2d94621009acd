/*
 * Reusable key made of a model plus a width and a height. Keys are drawn from a shared static
 * queue by obtain and returned to it by release, and every access to the queue is synchronized on
 * the queue itself.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Queue;

/**
 * A pooled key of a model and its dimensions.
 */
@VisibleForTesting
public final class PooledKey {
    public static final Queue POOL = com.bumptech.glide.util.Util.createQueue(0);

    public int width;

    public int height;
    public Object key;

    public static PooledKey obtain(
            Object data, int width, int height) {
        PooledKey key;
        synchronized (POOL) {
            // When the queue is empty a new key is created; in both cases init overwrites all
            // three fields.
            key = (PooledKey) POOL.poll();
        }
        if (key == null) {
            key = new PooledKey();
        }
        key.init(data, width, height);
        return key;
    }

    public final void init(Object key, int width, int height) {
        this.key = key;
        this.width = width;
        this.height = height;
    }


    /**
     * After release, obtain may hand out this same object again and re-initialise it, so callers
     * must not keep using it.
     */
    public void release() {
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    /**
     * key must be non-null here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof PooledKey) {
            PooledKey other = (PooledKey) o;
            return width == other.width
                && height == other.height
                && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: height 2 and width 3 give 31*2+3 = 65, and the result is then 31*65 plus
        // key.hashCode().
        int result = height;
        result = 31 * result + width;
        result = 31 * result + key.hashCode();
        return result;
    }
}
