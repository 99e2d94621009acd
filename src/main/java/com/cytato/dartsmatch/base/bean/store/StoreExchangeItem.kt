/*
 * Groups two products as a left and right pair; either may be null.
 */
package com.cytato.dartsmatch.base.bean.store

data class StoreExchangeItem(val leftInfo: StoreExchangeProduct? = null, val rightInfo: StoreExchangeProduct? = null)
