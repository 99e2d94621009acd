package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Ensures the wrapper's releaseIntercepted runs even when the body d() throws.
 */
abstract class o0<T> : y60<T> {
    final override suspend fun a(collector: z60<T>) {
        val safeCollector = yl1(collector, coroutineContext)
        try {
            safeCollector.d()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun z60<T>.d()
}
