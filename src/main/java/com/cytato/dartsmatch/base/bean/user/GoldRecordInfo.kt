package com.cytato.dartsmatch.base.bean.user

/**
 * One change of the gold balance.
 */
data class GoldRecordInfo(
    val gold: Int = 0,
)
