package com.cytato.dartsmatch.base.bean.exchange

/** 兑换后剩余的金币*/
data class ExchangeBean(val gold: Int? = null)
