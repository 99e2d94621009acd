/*
 * Starts a download once by notifying listeners and running the configured dispatcher; a task
 * already started is skipped.
 */
package unnamed

import java.util.concurrent.CancellationException

class DownloadTaskStarter(
    private val task: DownloadTask
) : suspend (pn) -> Unit {

    override suspend fun invoke(scope: pn) {
        if (task.isStarted()) {
            return
        }
        task.notifyStarted()
        try {
            task.config().dispatcher().download(task)
        } catch (exception: Exception) {
            // A cancellation is only logged and is not reported as a failure.
            if (exception !is CancellationException) {
                task.notifyFailed()
            }
            log(exception)
        }
    }
}
