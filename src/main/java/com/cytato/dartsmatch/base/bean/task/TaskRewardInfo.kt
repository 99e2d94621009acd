/*
 * Holds reward amounts as nullable counts, so an absent value stays null rather than zero.
 */
package com.cytato.dartsmatch.base.bean.task

data class TaskRewardInfo(
    val ticketNum: Int? = null,
    val trophyNum: Int? = null,
    val goldNum: Int? = null
)
