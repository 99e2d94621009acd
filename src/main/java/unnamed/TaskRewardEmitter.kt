/*
 * Error callback that ignores the ApiException and posts Unit to the given live data.
 */
package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TaskRewardEmitter(
    private val liveData: UnPeekLiveData<Unit>
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
        liveData.postValue(Unit)
    }
}
