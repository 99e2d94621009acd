package unnamed

import com.cytato.dartsmatch.base.bean.game.GameListBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * postValue lets any thread publish; posts before dispatch keep only the last.
 */
suspend fun GameInfoSuspend(liveData: UnPeekLiveData<GameListBean>, data: GameListBean) {
    liveData.postValue(data)
}
