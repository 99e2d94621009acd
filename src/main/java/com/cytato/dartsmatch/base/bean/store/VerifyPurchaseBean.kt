/*
 * Carries a purchase check whose token has no default, so callers must always supply it.
 */
package com.cytato.dartsmatch.base.bean.store

data class VerifyPurchaseBean(
    /**
     * 透传参数
     */
    val payload: String? = null,
    /**
     * 购买结果校验token
     */
    val token: String
)
