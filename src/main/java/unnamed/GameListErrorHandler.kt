package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Loads the game list again while fewer than three retries were made, then reports the error.
 */
class GameListErrorHandler(
    private val retryIndex: Int,
    private val gameDataRepository: GameDataRepository,
    private val gameListData: UnPeekLiveData<*>,
    private val gameListError: UnPeekLiveData<ApiException>
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
        if (retryIndex < 3) {
            gameDataRepository.loadGameList(gameListData, gameListError, retryIndex + 1)
        } else {
            gameListError.postValue(error)
        }
    }
}
