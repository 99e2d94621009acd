/*
 * Suspend callback that posts a lucky draw reward to the given live data.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawRewardBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

suspend fun LuckyDrawRewardSuspend(
    liveData: UnPeekLiveData<LuckyDrawRewardBean>,
    data: LuckyDrawRewardBean
) {
    liveData.postValue(data)
}
