package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Sends the task's current state while the coroutine is active, then waits before the next update.
suspend fun ProducerScope<DownloadState>.sendStateThenDelay(
    downloadTask: DownloadTask,
    delayMillis: Long
) {
    // A cancelled producer returns without sending or waiting.
    if (!currentCoroutineContext().isActive) {
        return
    }
    // send the current download state to consumers
    val state = downloadTask.getState()
    // send suspends while the channel cannot take the value, so updates never run ahead of the
    // collector beyond its buffer.
    send(state)

    // pause before the next update
    delay(delayMillis)
}
