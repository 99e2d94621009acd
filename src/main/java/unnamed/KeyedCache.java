package unnamed;

import androidx.annotation.Nullable;

/**
 * A class for retrieving and storing Objects for a given key and
 * width/height pair.
 */
public class KeyedCache {
  public final Cache cache;

  public KeyedCache(long size) {
    cache = new KeyedLruCache(this, size);
  }

  /**
   * Looks up a value by key plus width and height.
   */
  @Nullable
  public Object get(Object key, int width, int height) {
    PooledKey cacheKey = PooledKey.obtain(key, width, height);
    Object result = cache.get(cacheKey);
    // The pooled key is needed only for the lookup, so it is released right away.
    cacheKey.release();
    return result;
  }

  public void put(Object key, int width, int height, Object value) {
    PooledKey cacheKey = PooledKey.obtain(key, width, height);
    // The key is not released, because the cache keeps it as the entry key.
    cache.put(cacheKey, value);
  }
}
