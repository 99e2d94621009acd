/*
 * Stamps the stored rewardType onto a non-null result, then posts the result, or null, to
 * liveData.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.store.StoreRewardResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class StoreRewardTypeContinuation(
    private val rewardType: Int,
    private val liveData: UnPeekLiveData<StoreRewardResult?>
) : suspend (StoreRewardResult?) -> Unit {

    override suspend fun invoke(body: StoreRewardResult?) {
        body?.let { it ->
            it.rewardType = rewardType
        }
        liveData.postValue(body)
    }
}
