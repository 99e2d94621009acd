package unnamed

import com.cytato.dartsmatch.base.bean.game.GameMatchBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Routes a match answer: newer resources on the server ask for an update, a match the player may
 * not enter (not compliant) reports the locked battles, any other starts the game. Matching ends.
 */
class GameMatchResultHandler(
    private val needUpdate: UnPeekLiveData<Int>,
    private val actionBattlesError: UnPeekLiveData<Boolean>,
    private val type: Int,
    private val resVersion: Int,
    private val gameMatch: UnPeekLiveData<GameMatchBean>,
    private val errorMessage: UnPeekLiveData<String>
) : suspend (GameMatchBean) -> Unit {
    override suspend fun invoke(bean: GameMatchBean) {
        val serverVersion = bean.resVersion ?: resVersion
        when {
            serverVersion > resVersion -> needUpdate.postValue(serverVersion)
            !bean.compliance -> actionBattlesError.postValue(false)
            else -> gameMatch.postValue(bean)
        }
        SharedViewModelProvider.getInstance().loadingState.postValue(false)
    }
}
