@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Ensures the wrapper's releaseIntercepted runs even when the body d() throws.
 */
abstract class o0<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.collectSafely()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun FlowCollector<T>.collectSafely()
}
