package com.cytato.dartsmatch.base.bean.exchange

/** 一条兑换记录；status 0 审核中，1 成功，2 失败*/
data class ExchangeRecordInfo(
    val cardName: String? = null,
    val price: String? = null,
    val remark: String? = null,
    val time: String? = null,
    val status: Int = 0,
)
