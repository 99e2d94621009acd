package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Another name for ensureSafeFlow with the same emit context.
 */
internal fun <T> Collector<T>.toSafeFlow(emitContext: Owner): Collector<T> = ensureSafeFlow(emitContext)

// Starts the block directly in the caller's thread with the given context installed
// around the call, restoring the previous thread context afterwards.
internal suspend fun <T, V> withThreadContext(
    emitContext: Owner,
    value: V,
    initialContext: Any? = emitContext.initialThreadContext(),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val previous = updateThreadContext(emitContext, initialContext)
    try {
        // The wrapped continuation carries the emit context when the block resumes later.
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, emitContext))
    } finally {
        // Runs whether the block returns, suspends or throws, so the caller's thread context is
        // restored.
        restoreThreadContext(emitContext, previous)
    }
}

// Collectors of these two kinds are used as they are; any other is wrapped with the emit context.
internal fun <T> Collector<T>.ensureSafeFlow(emitContext: Owner): Collector<T> {
    return when (this) {
        is PassThroughCollector, is DirectCollector -> this
        else -> ContextCollector(this, emitContext)
    }
}
