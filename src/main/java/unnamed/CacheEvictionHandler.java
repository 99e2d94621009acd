/*
 * Error consumer that, on any error, removes its key from the shared CacheStore cache and
 * otherwise ignores the error.
 */
package unnamed;

public class CacheEvictionHandler implements ErrorConsumer {
    public final String key;

    @Override
    public void accept(Object o) {
        evict((Throwable) o);
    }

    public void evict(Throwable th) {
        CacheStore.getCache().remove(this.key);
    }

    public CacheEvictionHandler(String key) {
        this.key = key;
    }
}
