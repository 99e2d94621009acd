/*
 * Requests the task's URL, fills in a missing save name and path, and picks a downloader if none
 * is set. It then runs the transfer on the IO dispatcher and reports start, success or failure on
 * the task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException

suspend fun <T, S> DownloadStartSuspend(
    task: T,
    scope: S,
) where T : DownloadTask, S : CoroutineScope {
    val response = task.config.request(
        task.param.url,
        DownloadConfig.defaultHeader()
    )
    try {
        if (response.isSuccessful && response.body() != null) {
            if (task.param.saveName.isEmpty()) {
                task.param.saveName = response.fileName()
            }
            if (task.param.savePath.isEmpty()) {
                task.param.savePath = DownloadConfig.defaultSavePath()
            }
            if (task.downloader == null) {
                task.downloader = task.config.dispatcher.dispatch(task, response)
            }
            task.notifyStarted()
            // The caller suspends on await, so notifySucceeded runs only after the transfer
            // completes.
            val downloadDeferred = scope.async(Dispatchers.IO) {
                DeferredStartCoroutine(task, response)
            }
            downloadDeferred.await()
            task.notifySucceeded()
        } else {
            throw RuntimeException("request failed")
        }
    } catch (e: Exception) {
        // On cancellation the response is still closed, but the job cancel and the failure notice
        // are skipped.
        if (e !is CancellationException) {
            task.downloadJob?.cancel()
            task.notifyFailed()
        }
        e.printStackTraceSafe()
    } finally {
        response.closeQuietly()
    }
}
