package unnamed;

import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;

/**
 * A {@link FileEncoder} that also reports how its data is encoded.
 */

public interface CacheKeyProvider extends FileEncoder {
  /**
   * Returns the encode strategy for the given options.
   */
  @NonNull
  com.bumptech.glide.load.EncodeStrategy buildCacheKey(@NonNull Options options);
}
