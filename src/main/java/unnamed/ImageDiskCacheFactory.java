/*
 * Creates a size-limited disk cache in a named cache directory, with the default name
 * image_manager_disk_cache and the default size 262144000 (250 × 1048576).
 */
package unnamed;

import android.content.Context;

public final class ImageDiskCacheFactory extends SizedDiskCacheFactory {

    public ImageDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageDiskCacheFactory(Context context, String diskCacheName, long diskCacheSize) {
        super(new CacheDirectoryProvider(context, diskCacheName), diskCacheSize);
    }
}
