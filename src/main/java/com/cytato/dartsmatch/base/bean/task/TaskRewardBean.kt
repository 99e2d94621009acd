/*
 * Pairs a mutable task id, zero by default, with its optional reward amounts.
 */
package com.cytato.dartsmatch.base.bean.task

data class TaskRewardBean(
    val assetsVO: TaskRewardInfo? = null,
    var taskId: Int = 0
)
