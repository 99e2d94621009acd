/*
 * Hands each received response to the avatar live data via postValue, so observers get it on the
 * main thread.
 */
package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UploadAvatarContinuation(
    private val avatarLiveData: UnPeekLiveData<ApiException>
) {
    suspend operator fun invoke(response: ApiException) {
        avatarLiveData.postValue(response)
    }
}
