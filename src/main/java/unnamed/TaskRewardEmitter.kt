package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TaskRewardEmitter(
    private val liveData: UnPeekLiveData<Unit>
) : suspend (ApiError) -> Unit {
    override suspend fun invoke(error: ApiError) {
        // This only signals that an error happened; its details are not forwarded.
        liveData.postValue(Unit)
    }
}
