/*
 * Forwards channel elements into a FlowCollector until the channel closes. collectFlow and
 * collectFlowUnit are thin entry points to the same routine, and collectFlowUnit always consumes
 * the channel.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

public suspend fun <T> FlowCollector<T>.collectFlow(channel: ReceiveChannel<T>, consume: Boolean) {
    return collectFlowImpl(this, channel, consume)
}

public suspend fun <T> FlowCollector<T>.collectFlowUnit(channel: ReceiveChannel<T>) {
    return collectFlowImpl(this, channel, true)
}

// Emits every element of the channel until it is closed; with consume the channel is cancelled afterwards
public suspend fun <T> collectFlowImpl(flow: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    checkAlive(flow)
    var failure: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            // A close with a cause rethrows that cause, while a normal close ends the loop.
            if (result.isClosed) {
                val reason = result.exceptionOrNull()
                if (reason != null) {
                    throw reason
                }
                break
            } else {
                flow.emit(result.getOrThrow())
            }
        }
    } catch (exception: Throwable) {
        // The failure is kept so that the finally block can pass it to closeFinally when consume
        // is set.
        failure = exception
        throw exception
    } finally {
        if (consume) {
            channel.closeFinally(failure)
        }
    }
}
