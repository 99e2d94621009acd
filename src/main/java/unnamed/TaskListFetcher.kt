/*
 * Suspend function object that fetches the task list with empty parameters and returns the
 * result's data.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.task.TaskListBean

class TaskListFetcher : suspend () -> TaskListBean? {
    override suspend fun invoke(): TaskListBean? {
    return RetrofitClient.instance.apiService().getTaskList(mapOf<String, Any>()).apiResult().data
}
}
