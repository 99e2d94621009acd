/*
 * Each invocation ignores its Int argument, creates a fresh sg1 and passes a new
 * DownloadProgressLoop over the task to a70.a.
 */
package unnamed

class DownloadProgressFlow(
    private val task: DownloadTask,
    private val ensureLast: Boolean,
    private val interval: Long
) : suspend (Int) -> Any? {

    override suspend fun invoke(value: Int): Any? {
        val alreadyDownloaded = sg1()
        return a70.a(DownloadProgressLoop(task, alreadyDownloaded, ensureLast, interval))
    }
}
