/*
 * Wraps the store reward entries, defaulting to an empty list.
 */
package com.cytato.dartsmatch.base.bean.store

data class StoreRewardBean(
    val mallRewards: List<StoreReward> = emptyList()
)
