/*
 * Starts the download queue's workers as coroutines in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun DownloadQueueStartLambda(
    scope: CoroutineScope,
    downloadQueue: DefaultDownloadQueue,
) {
    val count = downloadQueue.workerCount()
    // A worker count of zero or less launches no worker.
    for (index in 0 until count) {
        scope.launch { DownloadQueueWorkerLambda(downloadQueue) }
    }
}
