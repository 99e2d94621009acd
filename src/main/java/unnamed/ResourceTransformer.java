package unnamed;

import androidx.annotation.NonNull;

/**
 * Transforms a {@link PooledResource} into a new {@link PooledResource}.
 */
public interface ResourceTransformer {
  /**
   * Both the input and the result are declared non-null.
   */
  @NonNull
  PooledResource transform(@NonNull PooledResource resource);
}
