/*
 * Stops a running task, cancels its job, then waits for it to finish.
 */
package unnamed

suspend fun StopDownloadTaskLambda(task: DownloadTask) {
    // A task that is not running returns at once without waiting.
    if (!task.isRunning()) {
        return
    }
    task.settings().stopper().stop(task)
    task.job?.cancel()
    task.awaitFinish()
}
