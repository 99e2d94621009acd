/*
 * One page of exchange records; by default it is the last page and nextPage is 1.
 */
package com.cytato.dartsmatch.base.bean.exchange

data class ExchangeRecordBean(
    val isLast: Boolean = true,
    val nextPage: Int = 1,
    val log: List<ExchangeRecordInfo> = emptyList()
)
