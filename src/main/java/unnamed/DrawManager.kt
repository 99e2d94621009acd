/*
 * Runs both lucky-draw requests through launchRequest. startDraw passes the wheel result to
 * loadResultLiveData with the given live data. draw sends count as the frequency, then hands the
 * reward or the mapped error to the matching live data.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawInfoBean
import com.cytato.dartsmatch.base.bean.luckydraw.LuckyDrawRewardBean
import com.cytato.dartsmatch.http.param.Param
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

/** The lucky draw's two requests: today's wheel, and a draw. */
class DrawManager(coroutineScope: CoroutineScope) : ViewModelLaunchKt(coroutineScope, null) {

    /**
     * Any error that is not already an ApiException becomes one with code -100 and the error's own
     * message.
     */
    override fun mapError(e: Throwable): ApiException = e as? ApiException ?: ApiException(-100, e.message)

    fun startDraw(startEvent: UnPeekLiveData<LuckyDrawInfoBean>) {
        launchRequest({ LuckyDrawInfoLambda() as LuckyDrawInfoBean? }, { loadResultLiveData(startEvent, it) })
    }

    fun draw(count: Int, success: UnPeekLiveData<LuckyDrawRewardBean>, failure: UnPeekLiveData<ApiException>) {
        launchRequest({ RetrofitClient.instance.apiService().requestLuckyDraw(Param(frequency = count), commonParams()).apiResult().data },
            { LuckyDrawRewardSuspend(success, it) }, { failure.postValue(it) })
    }
}
