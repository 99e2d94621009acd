/*
 * Describes one exchange product; each numeric field defaults to -1, the icon to null.
 */
package com.cytato.dartsmatch.base.bean.store

data class StoreExchangeProduct(val productId: Int = -1, val productNum: Int = -1, val productPrice: Int = -1, val productType: Int = -1, val productIcon: String? = null)
