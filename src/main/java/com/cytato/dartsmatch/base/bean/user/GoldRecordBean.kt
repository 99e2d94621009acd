package com.cytato.dartsmatch.base.bean.user

data class GoldRecordBean(val goldRecord: List<GoldRecordInfo> = emptyList(), val isLast: Boolean = false)
