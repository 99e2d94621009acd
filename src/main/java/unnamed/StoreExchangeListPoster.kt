package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.store.StoreExchangeListBean
import com.cytato.dartsmatch.base.bean.store.StoreExchangeProduct

class StoreExchangeListPoster(
    private val liveData: MutableLiveData<List<StoreExchangeProduct>>
) : suspend (StoreExchangeListBean?) -> Unit {

    // Posts the bean's product list; a null bean posts nothing.
    override suspend fun invoke(bean: StoreExchangeListBean?) {
        bean?.let { liveData.postValue(it.productList) }
    }
}
