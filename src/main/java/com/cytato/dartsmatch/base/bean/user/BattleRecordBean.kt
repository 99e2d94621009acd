package com.cytato.dartsmatch.base.bean.user

data class BattleRecordBean(val battleRecords: List<BattleRecordInfo> = emptyList(), val isLast: Boolean = false)
