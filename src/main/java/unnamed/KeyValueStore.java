/*
 * Coroutine context element with load and store operations, each taking an owning
 * CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyValueStore extends CoroutineContext.Element {
    Object load(CoroutineContext owner);

    void store(CoroutineContext owner, Object value);
}
