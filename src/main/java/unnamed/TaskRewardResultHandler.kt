package unnamed

import com.cytato.dartsmatch.base.bean.task.TaskRewardBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Stamps the claimed task's id on the answer, so the dialog knows which row to remove.
 */
class TaskRewardResultHandler(
    private val taskId: Int,
    private val liveData: UnPeekLiveData<TaskRewardBean?>
) : suspend (TaskRewardBean?) -> Unit {
    override suspend fun invoke(bean: TaskRewardBean?) {
        bean?.taskId = taskId
        liveData.postValue(bean)
    }
}
