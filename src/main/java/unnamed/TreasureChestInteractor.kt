package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.chest.TreasureChestBean
import com.cytato.dartsmatch.base.bean.chest.TreasureChestRewardBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

/** The chest's two requests: its cooling time, and the claim once it has cooled down. */
class TreasureChestInteractor(coroutineScope: CoroutineScope, liveData: MutableLiveData<Any>) :
    ViewModelLaunchKt(coroutineScope, liveData) {

    override fun mapError(e: Throwable): ApiException = e as? ApiException ?: ApiException(-100, e.message)

    fun openChest(chest: UnPeekLiveData<TreasureChestBean>) {
        launchRequest({ getChestCoolingTimeCoroutine() }, { chest.postValue(it) })
    }

    /** A failed claim asks for the cooling time again, so the countdown shows the server's state. */
    fun claimReward(dismiss: UnPeekLiveData<TreasureChestRewardBean>, chest: UnPeekLiveData<TreasureChestBean>) {
        launchRequest({ RetrofitClient.instance.apiService().claimChestReward(commonParams()).apiResult().data },
            { dismiss.postValue(it) }, { liveData?.postValue(it); openChest(chest) })
    }
}
