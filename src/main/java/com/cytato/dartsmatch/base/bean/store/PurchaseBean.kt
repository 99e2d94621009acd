/*
 * Pairs a data string with its signature; both default to null.
 */
package com.cytato.dartsmatch.base.bean.store

data class PurchaseBean(val data: String? = null, val signature: String? = null)
