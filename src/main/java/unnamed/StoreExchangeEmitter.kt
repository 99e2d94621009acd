package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class StoreExchangeEmitter(
    private val liveData: UnPeekLiveData<Unit>
) : suspend (ApiError) -> Unit {
    override suspend fun invoke(error: ApiError) {
        // The error is dropped; observers only learn that one occurred.
        liveData.postValue(Unit)
    }
}
