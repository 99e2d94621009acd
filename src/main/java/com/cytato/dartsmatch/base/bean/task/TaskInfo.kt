/*
 * Describes one task's progress toward its target and its diamond and ticket rewards; numbers
 * default to zero and the title to null.
 */
package com.cytato.dartsmatch.base.bean.task

data class TaskInfo(
    /**
     * 当前完成数
     */
    val currentNum: Int = 0,
    /**
     * 任务目标数
     */
    val taskCondition: Int = 0,
    /**
     * 任务id
     */
    val taskId: Int = 0,
    /**
     * 钻石奖励
     */
    val taskRewardGold: Int = 0,
    /**
     * 门票奖励
     */
    val taskRewardTicket: Int = 0,
    /**
     * 任务标题
     */
    val taskTitle: String? = null,
)
