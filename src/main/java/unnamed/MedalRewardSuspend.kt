/*
 * Sends a non-null reward to the shared reward live data, then marks it refreshed and posts it
 * locally. A null reward is ignored.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.reward.RewardBean

suspend fun MedalRewardSuspend(liveData: MutableLiveData<RewardBean>, data: RewardBean?) {
    if (data != null) {
        SharedViewModelProvider.getInstance().rewardLiveData
            .postValue(data)
        data.isRefresh = true
        liveData.postValue(data)
    }
}
