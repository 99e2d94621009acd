package unnamed

import com.cytato.dartsmatch.http.param.Param

class TaskRewardRequest(private val taskId: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Returns only the data part of the API result.
        return RetrofitClient.instance.apiService().requestTaskReward(Param(aTaskId = taskId), createParamMap())
            .apiResult()
            .data
    }
}
