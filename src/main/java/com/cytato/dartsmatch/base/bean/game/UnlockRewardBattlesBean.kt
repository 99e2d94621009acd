package com.cytato.dartsmatch.base.bean.game

/** 解锁奖励对战需要的信息*/
data class UnlockRewardBattlesBean(
    /** 冠军的数量*/
    val trophyNumCount: Int = 0,
    /** 当前已获冠军的数量*/
    val trophyNum: Int = 0,
    /** 是否已经解锁对战*/
    val activateBattle: Boolean = false
)
