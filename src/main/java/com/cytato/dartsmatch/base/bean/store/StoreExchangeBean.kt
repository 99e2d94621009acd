/*
 * Pairs a TaskRewardInfo with a mutable product id, defaulting to 0.
 */
package com.cytato.dartsmatch.base.bean.store

import com.cytato.dartsmatch.base.bean.task.TaskRewardInfo

data class StoreExchangeBean(val assetsVO: TaskRewardInfo? = null, var productID: Int = 0)
