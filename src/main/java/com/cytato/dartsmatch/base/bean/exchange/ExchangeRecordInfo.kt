/*
 * One exchange record row; every field is text except the numeric status.
 */
package com.cytato.dartsmatch.base.bean.exchange

data class ExchangeRecordInfo(
    val cardName: String? = null,
    val price: String? = null,
    /** 0 审核中, 1 成功, 2 失败*/
    val status: Int = 0,
    val remark: String? = null,
    val time: String? = null
)
