/*
 * Callable object that builds game-list request parameters for 1 and posts them with the common
 * parameters, returning the response data or null.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.game.GameListBean
import com.cytato.dartsmatch.http.param.RequestParam

class GameInfoCoroutine : suspend () -> GameListBean? {
    override suspend fun invoke(): GameListBean? {

    val requestParam = RequestParam.requestGameListParam(1)
    return RetrofitClient.instance.apiService().gameList(requestParam, commonParams()).apiResult().data
}
}
