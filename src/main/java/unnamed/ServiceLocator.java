/*
 * Looks up services by key in the ServiceRegistry singleton and returns a Deferred typed as Object
 * or as the requested class.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ServiceLocator {
   public static Deferred<Object> getService(@NonNull String key) {
      return getServiceByClass(key, Object.class);
   }

   public static <T> Deferred<T> getServiceByClass(@NonNull String key, @NonNull Class<T> type) {
      return ServiceRegistry.get().with(key, type);
   }
}
