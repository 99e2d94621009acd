/*
 * Singleton coroutine-context key; its one INSTANCE identifies an element within a
 * CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultHolder implements CoroutineContext.Key {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
