/*
 * Wraps the task list together with a mutable isLoad flag that starts true.
 */
package com.cytato.dartsmatch.base.bean.task

data class TaskListBean(
    val taskList: List<TaskInfo> = emptyList(),
    var isLoad: Boolean = true,
)
