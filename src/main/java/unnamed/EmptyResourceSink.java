/*
 * Coroutine context key with no state; since equals is not overridden, keys match only by
 * identity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class EmptyResourceSink implements CoroutineContext.Key {
    public EmptyResourceSink() {
    }
}
