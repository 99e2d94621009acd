package com.cytato.dartsmatch.base.bean.luckydraw

/** 抽奖结果: the item the server chose and today's draw count */
data class LuckyDrawRewardBean(
    val itemId: String? = null,
    val todayNum: Int = 0,
)
