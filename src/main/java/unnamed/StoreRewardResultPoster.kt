/*
 * Posts the fixed reward value on each invocation, whether or not an ApiException is passed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class StoreRewardResultPoster(
    private val liveData: MutableLiveData<Int>,
    private val rewardValue: Int
) : suspend (ApiException?) -> Unit {

    override suspend fun invoke(error: ApiException?) {
        liveData.postValue(rewardValue)
    }
}
