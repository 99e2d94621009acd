package unnamed

import com.cytato.dartsmatch.base.bean.rank.LeaderboardBean

// Requests the leaderboard of the given type; other types yield null.
suspend fun getLeaderboard(type: Int): LeaderboardBean? = when (type) {
    // Types 0, 1 and 2 each call their own endpoint, and each call builds fresh request params.
    0 -> RetrofitClient.instance.apiService().getPrimaryLeaderboard(commonParams()).apiResult().data
    1 -> RetrofitClient.instance.apiService().getSecondaryLeaderboard(commonParams()).apiResult().data
    2 -> RetrofitClient.instance.apiService().getTertiaryLeaderboard(commonParams()).apiResult().data
    else -> null
}
