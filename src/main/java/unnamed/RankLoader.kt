/*
 * Fetches one leaderboard through the base class's launchRequest and passes the result, with the
 * caller's LiveData, to postLeaderboard.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.rank.LeaderboardBean
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one of the three leaderboards.
 */
class RankLoader(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any>?) :
    ErrorMappingViewModel(coroutineScope, liveData) {

    fun requestRank(type: Int, rankLiveData: MutableLiveData<LeaderboardBean>) {
        // type chooses which board getLeaderboard requests, and it is passed on without a check.
        launchRequest({ getLeaderboard(type) }, { postLeaderboard(rankLiveData, it) })
    }
}
