/*
 * Posts an item's percent, truncated to Int, to the shared progress LiveData, only while the task
 * is in ProcessingState and not DoneState.
 */
package unnamed

class DownloadProgressPoster(
    private val task: DownloadTask
) : suspend (DownloadItem) -> Unit {

    override suspend fun invoke(result: DownloadItem) {
        val data = result
        if (task.state() is ProcessingState) {
            if (task.state() !is DoneState) {
                DownloadLiveDataBus.instance().progress().postValue(data.percent().toInt())
            }
        }
    }
}
