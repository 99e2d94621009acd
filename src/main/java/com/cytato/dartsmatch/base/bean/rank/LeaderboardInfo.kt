package com.cytato.dartsmatch.base.bean.rank

/** 排行榜一行：头像、名字、数量、名次*/
data class LeaderboardInfo(var icon: String? = null, var userName: String? = null, val number: Int = 0, val rank: Int = 0)
