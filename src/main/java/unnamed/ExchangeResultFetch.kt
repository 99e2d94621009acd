package unnamed

import com.cytato.dartsmatch.base.bean.store.StoreExchangeBean
import com.cytato.dartsmatch.http.param.Param

class ExchangeResultFetch(private val productId: Int) : suspend () -> StoreExchangeBean? {

    // Exchanges gold for the product and returns the new assets.
    override suspend fun invoke(): StoreExchangeBean? {
        return RetrofitClient.instance.apiService().requestStoreExchange(Param(aProduct = productId), mapOf<String, Any>()).apiResult().data
    }
}
