/*
 * Sends the match-check request for one game and player with the shared request headers, then
 * returns whatever apiResult extracts from the service response.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.game.GameMatchBean
import com.cytato.dartsmatch.http.param.RequestParam

class RequestGameMatchContinuation(
    private val gameId: Int,
    private val playerId: Int
) : suspend () -> GameMatchBean? {
    override suspend fun invoke(): GameMatchBean? {
        val param = RequestParam.requestCheckMatchParam(6, gameId, playerId)
        val headers = commonParams()

        val client = RetrofitClient.instance.apiService()
        val result = client.requestCheckMatch(param, headers)
        return result.apiResult().data
    }
}
