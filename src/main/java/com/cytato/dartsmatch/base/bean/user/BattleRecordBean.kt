package com.cytato.dartsmatch.base.bean.user

/**
 * One page of battle records; isLast marks the final page.
 */
data class BattleRecordBean(
    val battleRecords: List<BattleRecordInfo> = emptyList(),
    val isLast: Boolean = false,
)
