@file:JvmName("Undispatched")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Starts the block directly in the current thread under the completion's context
// and resumes the completion unless the block suspended.
fun <R, T> (suspend R.() -> T).a(receiver: R, completion: Continuation<T>) {
    val actualCompletion: Continuation<T> = sp.a(completion)
    val value = try {
        val context = completion.context
        // The value returned here is restored in the finally block, even when the block throws.
        val oldValue = tz1.c(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            tz1.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw is delivered to the completion as a failure instead of escaping this
        // call.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // When suspended, the completion is not resumed here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Starts the block directly within this coroutine and returns its final state,
// or COROUTINE_SUSPENDED while it is still running.
fun <T, R> so1<T>.b(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A thrown exception becomes a gj so it takes the same path as a returned failure.
        gj(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = i0(result)
    // i0 returning ar0.b is treated as still suspended.
    if (state === ar0.b) {
        return COROUTINE_SUSPENDED
    }
    // A failed state is rethrown, passing through wu1.a when pp.d() holds and the continuation is
    // sn.
    if (state is gj) {
        val exception = state.a
        val continuation = c
        throw if (pp.d() && continuation is sn) wu1.a(exception, continuation) else exception
    }
    return ar0.h(state)
}
