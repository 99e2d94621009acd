/*
 * Wraps a live data as a suspend callback that posts each game list it receives.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.game.GameListBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class GameInfoSuspend(private val liveData: UnPeekLiveData<GameListBean>) : suspend (GameListBean) -> Unit {
    override suspend fun invoke(data: GameListBean) {
    liveData.postValue(data)
}
}
