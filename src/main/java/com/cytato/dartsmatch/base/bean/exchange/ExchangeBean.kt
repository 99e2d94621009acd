/*
 * Answer to an exchange request; gold stays null when the reply omits it.
 */
package com.cytato.dartsmatch.base.bean.exchange

data class ExchangeBean(
    /** 兑换后的金币余额*/
    val gold: Int? = null
)
