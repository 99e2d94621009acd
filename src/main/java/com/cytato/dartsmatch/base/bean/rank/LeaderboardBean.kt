/*
 * The leaderboard rows plus myRanking; both stay null when the reply lacks them.
 */
package com.cytato.dartsmatch.base.bean.rank

data class LeaderboardBean(
    val leaderboardInfo: List<LeaderboardInfo>? = null,
    val myRanking: LeaderboardInfo? = null
)
