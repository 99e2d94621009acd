/*
 * Polls a task's progress while sq0.g accepts the coroutine context, reporting each snapshot
 * through nd1.f and calling bs.a with the delay between polls, until the task finishes or stops.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class DownloadProgressLoop(
    private val task: DownloadTask,
    private val alreadyDownloaded: sg1,
    private val ensureLast: Boolean,
    private val delay: Long
) : suspend (nd1<DownloadItem>) -> Unit {

    override suspend fun invoke(reporter: nd1<DownloadItem>) {
        while (sq0.g(coroutineContext)) {
            val data: DownloadItem = task.currentProgress()
            // Once alreadyDownloaded.a is true, an ended task leaves without another report unless
            // ensureLast is set.
            if (alreadyDownloaded.a && task.stateHolder().isEnd() && !ensureLast) {
                return
            }
            reporter.f(data)
            log("url " + task.param().url() + " progress " + data.percentStr())
            alreadyDownloaded.a = true
            if (task.isFinished(data) || task.isStopped()) {
                return
            }
            bs.a(delay)
        }
    }
}
