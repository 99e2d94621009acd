package unnamed;

import androidx.annotation.NonNull;

public abstract class ServiceLocator {
   public static Deferred getService(@NonNull String key) {
      // Looks up by key alone, with Object as the requested type.
      return getServiceByClass(key, Object.class);
   }

   public static Deferred getServiceByClass(@NonNull String key, @NonNull Class type) {
      return ServiceRegistry.f().h(key, type);
   }
}
