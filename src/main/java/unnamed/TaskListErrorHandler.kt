package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TaskListErrorHandler(
    private val liveData: UnPeekLiveData<Unit>
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
        // Only signals that the list could not be loaded.
        liveData.postValue(Unit)
    }
}
