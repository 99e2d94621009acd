/*
 * Caches a list of model loaders per model class; lookups return null for an unknown class, and
 * registering a class twice throws.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderCache {
    public final Map<Class<?>, CachedLoaders> cache = new HashMap();

    public ModelLoaderCache() {
    }

    public void clear() {
        this.cache.clear();
    }

    @Nullable
    public List getLoaders(Class cls) {
        CachedLoaders cachedLoaders = (CachedLoaders) this.cache.get(cls);
        return cachedLoaders == null ? null : cachedLoaders.loaders;
    }

    public void register(Class cls, List list) {
        // put stores the new list before the check, so in the duplicate case the new list is
        // already cached when the exception is thrown.
        if (((CachedLoaders) this.cache.put(cls, new CachedLoaders(list))) != null) {
            throw new IllegalStateException("Already cached loaders for model: " + cls);
        }
    }
}
