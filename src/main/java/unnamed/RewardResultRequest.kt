package unnamed

import com.cytato.dartsmatch.base.bean.store.StoreRewardResult
import com.cytato.dartsmatch.http.param.Param

class RewardResultRequest(private val rewardType: Int, private val todayNum: Int) : suspend () -> StoreRewardResult? {

    // Claims the reward of a watched ad; the server counts it against today's number.
    override suspend fun invoke(): StoreRewardResult? {
        return RetrofitClient.instance.apiService().requestStoreReward(Param(rewardType = rewardType, aTodayNum = todayNum), mapOf<String, Any>()).apiResult().data
    }
}
