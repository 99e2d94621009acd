package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.reward.RewardBean

// Requests the reward again while fewer than three retries were made
class MedalRewardRetry(private val retryIndex: Int, private val gameDataRepository: GameDataRepository, private val rewardLiveData: MutableLiveData<RewardBean>) : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
    val r = retryIndex + 1
    // Indices 0, 1 and 2 each trigger one reload with retryIndex + 1.
    if (retryIndex < 3) {
        gameDataRepository.loadReward(rewardLiveData, r)
    }
}
}
