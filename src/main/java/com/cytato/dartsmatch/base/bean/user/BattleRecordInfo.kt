package com.cytato.dartsmatch.base.bean.user

/**
 * One battle as the record row shows it: isVictory 1 and 2 pick their own icons, battleType 0 its own result text.
 */
data class BattleRecordInfo(
    val gameName: String? = null,
    val battleType: Int = 0,
    val isVictory: Int = 0,
    val trophy: Int = 0,
    val ticket: Int = 0,
    val gold: Int = 0,
)
