package unnamed

import com.cytato.dartsmatch.base.bean.reward.RewardBean

/**
 * Request block of the medal reward list.
 */
class RewardRequest : suspend () -> RewardBean? {
    override suspend fun invoke(): RewardBean? = getMedalRewardListCoroutine()
}
