package com.cytato.dartsmatch.base.bean.user

/** 一条对战记录；battleType 0 门票赛，victory 1 胜 2 负*/
data class BattleRecordInfo(
    val gameName: String? = null,
    val battleType: Int = 0,
    val isVictory: Int = 0,
    val ticket: Int = 0,
    val gold: Int = 0,
    val trophy: Int = 0,
)
