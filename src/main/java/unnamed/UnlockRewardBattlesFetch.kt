/*
 * Fetches the reward battles unlock data with the common parameters and returns the API result's
 * data, which may be null.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.game.UnlockRewardBattlesBean

class UnlockRewardBattlesFetch : suspend () -> UnlockRewardBattlesBean? {

    override suspend fun invoke(): UnlockRewardBattlesBean? {
        return RetrofitClient.instance
            .apiService()
            .getUnlockRewardBattles(commonParams())
            .apiResult()
            .data
    }
}
