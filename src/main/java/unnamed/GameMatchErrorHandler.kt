/*
 * Forwards an error's message, when present, to liveData and always posts false to the shared
 * matching state.
 */
package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class GameMatchErrorHandler(private val liveData: UnPeekLiveData<String>) : suspend (ApiException) -> Unit {

    override suspend fun invoke(it: ApiException) {
        it.message?.let {
            liveData.postValue(it)
        }
        SharedViewModelProvider.getInstance().loadingState.postValue(false)
    }
}
