/*
 * Holds a reward claim's outcome; rewardType defaults to 2 and, unlike the other fields, is
 * mutable.
 */
package com.cytato.dartsmatch.base.bean.store

data class StoreRewardResult(
    // 奖励道具
    var rewardType: Int = 2,
    // 当前钻石数量
    val goldNum: Int = 0,
    // 广告购买-奖励数量
    val rewardNum: Int = 0,
    // 当前门票数量
    val ticketNum: Int = 0,
    // 今日已兑换数量
    val todayNum: Int = 0
)
