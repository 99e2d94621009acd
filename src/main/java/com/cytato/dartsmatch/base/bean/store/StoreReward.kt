/*
 * Holds one store reward entry; its numbers default to zero and its icon to null.
 */
package com.cytato.dartsmatch.base.bean.store

data class StoreReward(
    // 每日上限数量
    val dailyLimit: Int = 0,
    // 广告购买-icon
    val icon: String? = null,
    // 广告购买-奖励数量
    val rewardNum: Int = 0,
    // 广告购买-奖励道具
    val rewardType: Int = 0,
    // 今日已兑换数量
    val todayNum: Int = 0
)
