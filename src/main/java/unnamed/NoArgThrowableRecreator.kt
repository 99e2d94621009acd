/*
 * Builds a fresh throwable through a no-argument constructor and chains the given throwable as its
 * cause; any failure returns null.
 */
package unnamed

import java.lang.reflect.Constructor

internal class NoArgThrowableRecreator(
    private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {
    override fun invoke(p1: Throwable): Throwable? {
        return runCatching {
            (constructor.newInstance() as Throwable).also { it.initCause(p1) }
        }.getOrNull()
    }
}
