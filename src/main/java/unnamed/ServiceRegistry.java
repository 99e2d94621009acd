package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The channels behind ServiceLocator, one per key whatever payload class is asked for.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry instance = new ServiceRegistry();
    private final Map<String, Deferred> channels = new HashMap<>();

    public static ServiceRegistry f() {
        return instance;
    }

    public synchronized <T> Deferred<T> h(String key, Class<T> type) {
        Deferred channel = channels.get(key);
        if (channel == null) {
            channel = new Deferred<T>();
            channels.put(key, channel);
        }
        return channel;
    }
}
