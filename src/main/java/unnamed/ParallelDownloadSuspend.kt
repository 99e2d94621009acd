/*
 * Drains the task channel, runs the block on each item and forwards each result. A shared atomic
 * counter closes the result channel after the last task's result.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

suspend fun <T, R> ParallelDownloadSuspend(
    scope: CoroutineScope,
    channel: Channel<T>,
    resultChannel: Channel<R>,
    block: suspend CoroutineScope.(T) -> R,
    count: AtomicInteger,
    tasks: Collection<T>,
) {
    channel.consumeEach { message ->
        val result = scope.block(message)
        resultChannel.send(result)
        // Close the result channel once every task has produced its result
        if (count.incrementAndGet() == tasks.size) {
            resultChannel.close()
        }
    }
    // With no tasks the counter never reaches the size, so the result channel is closed here.
    if (tasks.isEmpty()) {
        resultChannel.close()
    }
}
