package com.cytato.dartsmatch.base.bean.game

/** 解锁奖励赛进度 */
data class UnlockRewardBattlesBean(
    /** 解锁所需奖杯数 */
    val trophyNumCount: Int = 0,
    /** 当前奖杯数 */
    val trophyNum: Int = 0,
    /** 是否已解锁 */
    val activateBattle: Boolean = false,
)
