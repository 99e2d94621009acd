package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The channels of ServiceLocator, one per key whatever type it is asked for with.
 */
public final class ServiceRegistry {
    private final Map<String, Deferred<Object>> channels = new HashMap<>();

    public static ServiceRegistry get() {
        return SharedInstances.getInstance();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Deferred<T> with(String key, Class<T> type) {
        Deferred<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Deferred<>();
            channels.put(key, channel);
        }
        return (Deferred<T>) (Deferred<?>) channel;
    }
}
