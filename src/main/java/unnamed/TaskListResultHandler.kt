/*
 * Marks a non-null task list as loaded, then posts it to the live data. A null value is posted
 * unchanged.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.task.TaskListBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TaskListResultHandler(private val liveData: UnPeekLiveData<TaskListBean?>) : suspend (TaskListBean?) -> Unit {
    override suspend fun invoke(bean: TaskListBean?) {
    val it = bean
    if (it != null) {
        it.isLoad = true
    }
    liveData.postValue(it)
}
}
