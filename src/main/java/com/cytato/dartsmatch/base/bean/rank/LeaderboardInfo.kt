/*
 * One leaderboard row; userName and icon are var, so they can be replaced after parsing.
 */
package com.cytato.dartsmatch.base.bean.rank

data class LeaderboardInfo(
    val userId: Int = 0,
    var userName: String? = null,
    var icon: String? = null,
    /** 排行数值*/
    val number: Int = 0
)
