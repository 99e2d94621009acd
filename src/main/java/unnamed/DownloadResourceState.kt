/*
 * Reacts to each new download state of one task. A success with an existing file launches resource
 * processing on the manager's scope. A success with a missing file, a failure, a stop, waiting or
 * downloading all clear the manager's loading flag.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class DownloadResourceState(
    private val lastState: Ref.ObjectRef<DownloadState?>,
    private val task: DownloadTask,
    private val resourceId: String,
    private val sourceType: Int,
) {

    suspend fun handle(state: DownloadState) {
        // Repeated states are ignored
        if (state == lastState.element) return
        lastState.element = state
        AppLog.log("DownLoadManager --> $state")
        when (state) {
            is SucceedState -> {
                val file = task.file()
                if (file?.exists() == true) {
                    DownLoadManager.launch {
                        processResource(resourceId, sourceType, file, task)
                    }
                } else {
                    // A success with no file on disk is handled like a failure: the task resets
                    // and listeners are notified through the shared event LiveData.
                    task.reset()
                    AppLog.log("downLoadFail --> exists")
                    SharedViewModelProvider.getInstance().eventLiveData.postValue(Unit)
                    DownLoadManager.loading = false
                }
            }

            is FailedState -> {
                DownLoadManager.loading = false
                AppLog.log("downLoadFail --> Failed")
                SharedViewModelProvider.getInstance().eventLiveData.postValue(Unit)
                task.markFailed(true)
                FileTools.delete(task.file())
            }

            is StoppedState -> {
                DownLoadManager.loading = false
            }

            is WaitingState, is DownloadingState -> {
                DownLoadManager.loading = false
            }

            else -> {}
        }
    }
}
