/*
 * Keeps pk0 listeners in a synchronized, insertion-ordered set. register skips null and listeners
 * already present.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ListenerRegistry {
    public static Set<pk0> listeners = Collections.synchronizedSet(new LinkedHashSet<>());

    public static void register(pk0 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
