/*
 * Posts data to the LiveData, which delivers it to observers on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.rank.LeaderboardBean

suspend fun postLeaderboard(leaderboardLiveData: MutableLiveData<LeaderboardBean>, data: LeaderboardBean) {
    leaderboardLiveData.postValue(data)
}
