/*
 * Posts the bean's mallRewards list to the live data; a null bean or null reward list posts
 * nothing and leaves the previous value in place.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.store.StoreReward
import com.cytato.dartsmatch.base.bean.store.StoreRewardBean

class StoreRewardContinuation(
    private val rewardLiveData: MutableLiveData<List<StoreReward>>
) : suspend (StoreRewardBean?) -> Unit {
    override suspend fun invoke(bean: StoreRewardBean?) {
        bean?.mallRewards?.let { rewards ->
            rewardLiveData.postValue(rewards)
        }
    }
}
