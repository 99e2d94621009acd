/*
 * Suspend function object that fetches the store exchange list with an empty parameter map and
 * returns its data.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.store.StoreExchangeListBean

class StoreExchangeListFetcher : suspend () -> StoreExchangeListBean? {
    override suspend fun invoke(): StoreExchangeListBean? {
        return RetrofitClient.instance.apiService().getStoreExchangeList(mapOf<String, Any>()).apiResult().data
    }
}
