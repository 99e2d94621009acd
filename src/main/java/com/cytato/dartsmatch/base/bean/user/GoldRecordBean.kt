package com.cytato.dartsmatch.base.bean.user

/**
 * One page of gold records; isLast marks the final page.
 */
data class GoldRecordBean(
    val goldRecord: List<GoldRecordInfo> = emptyList(),
    val isLast: Boolean = false,
)
