package unnamed;

import androidx.annotation.NonNull;

/**
 * A resource that can be recycled.
 */
public interface PooledResource {

  /**
   * get() and getResourceClass() are declared to never return null.
   */
  @NonNull
  Object get();

  @NonNull
  Class getResourceClass();

  int getSize();

  void recycle();
}
