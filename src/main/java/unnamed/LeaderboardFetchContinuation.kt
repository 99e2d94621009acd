package unnamed

import com.cytato.dartsmatch.base.bean.rank.LeaderboardBean

// Requests the leaderboard of the given type; other types yield null.
suspend fun getLeaderboard(type: Int): LeaderboardBean? = when (type) {
    // Types 0, 1 and 2 each call their own endpoint, and each call builds fresh request params.
    0 -> RetrofitClient.apiService().getPrimaryLeaderboard(requestParams()).apiResult().data
    1 -> RetrofitClient.apiService().getSecondaryLeaderboard(requestParams()).apiResult().data
    2 -> RetrofitClient.apiService().getTertiaryLeaderboard(requestParams()).apiResult().data
    else -> null
}
