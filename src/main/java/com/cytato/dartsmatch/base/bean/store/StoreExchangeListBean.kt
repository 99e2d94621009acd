/*
 * Holds a list of exchange products, empty when none are given.
 */
package com.cytato.dartsmatch.base.bean.store

data class StoreExchangeListBean(val productList: List<StoreExchangeProduct> = emptyList())
