package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Hands a failed profile update to the screen.
 */
class UpdateUserInfoError(
    private val liveData: UnPeekLiveData<ApiException>
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
        liveData.postValue(error)
    }
}
