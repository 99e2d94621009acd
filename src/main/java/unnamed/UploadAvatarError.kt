package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Hands a failed avatar upload to the screen.
 */
class UploadAvatarError(
    private val liveData: UnPeekLiveData<ApiException>
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
        liveData.postValue(error)
    }
}
