/*
 * Claims one task's reward: posts the task id with the common params and returns the answer's
 * data, which may be null.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.task.TaskRewardBean
import com.cytato.dartsmatch.http.param.Param

class TaskRewardRequest(private val taskId: Int) : suspend () -> TaskRewardBean? {
    override suspend fun invoke(): TaskRewardBean? {
        return RetrofitClient.instance.apiService().requestTaskReward(Param(aTaskId = taskId), commonParams())
            .apiResult()
            .data
    }
}
