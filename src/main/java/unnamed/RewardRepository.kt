package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.reward.RewardBean
import com.cytato.dartsmatch.http.param.Param
import kotlinx.coroutines.CoroutineScope

/**
 * Medal rewards: the list (also shared with Home by MedalRewardSuspend) and the claim of one grade,
 * which posts the claimed grade.
 */
class RewardRepository(scope: CoroutineScope, liveData: MutableLiveData<Any>) : ErrorMappingViewModel(scope, liveData) {

    fun load(first: MutableLiveData<RewardBean>) = launchRequest(RewardRequest(), { MedalRewardSuspend(first, it) })

    fun claim(grade: Int, second: MutableLiveData<Int>) = launchRequest({
        RetrofitClient.instance.apiService().claimMedalReward(Param(medalGrade = grade), commonParams()).apiResult().data
    }, { second.postValue(grade) })
}
