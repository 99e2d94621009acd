/*
 * Consumes queued tasks in order, preparing and running each one only while the queue still
 * reports it pending.
 */
package unnamed

import kotlinx.coroutines.channels.consumeEach

internal class DownloadQueueWorker(
    private val queue: DefaultDownloadQueue
) {

    suspend fun doWork() {
        queue.currentQueue.consumeEach { task ->
            if (queue.isPending(task)) {
                task.prepare()
                queue.runTask(task)
            }
        }
    }

}
