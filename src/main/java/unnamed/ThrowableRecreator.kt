/*
 * Builds a fresh throwable through a one-argument constructor given the original's message and
 * chains the original as its cause; any failure returns null.
 */
package unnamed

import java.lang.reflect.Constructor

internal class ThrowableRecreator(
    private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {
    override fun invoke(p1: Throwable): Throwable? {
        return runCatching {
            (constructor.newInstance(p1.message) as Throwable).also { it.initCause(p1) }
        }.getOrNull()
    }
}
