/*
 * Suspend handler that posts a store exchange result, null included, unchanged into the
 * UnPeekLiveData given at construction.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.store.StoreExchangeBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ExchangeResultPoster(
    private val liveData: UnPeekLiveData<StoreExchangeBean>
) : suspend (StoreExchangeBean?) -> Unit {

    override suspend fun invoke(result: StoreExchangeBean?) {
        liveData.postValue(result)
    }
}
