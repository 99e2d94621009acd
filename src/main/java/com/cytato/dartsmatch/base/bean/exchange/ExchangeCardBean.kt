/*
 * Wraps the list of gift cards, which is empty when absent.
 */
package com.cytato.dartsmatch.base.bean.exchange

data class ExchangeCardBean(
    val giftCards: List<GiftCard> = emptyList()
)
