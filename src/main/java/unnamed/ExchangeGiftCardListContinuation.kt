package unnamed

import androidx.lifecycle.MutableLiveData
import com.cytato.dartsmatch.base.bean.exchange.ExchangeCardBean

// Callback for the exchange gift card list request: posts the received card to the live data.
internal fun postExchangeCard(
    mutableLiveData: MutableLiveData<ExchangeCardBean>
): suspend (ExchangeCardBean) -> Unit = { exchangeCardBean ->
    mutableLiveData.postValue(exchangeCardBean)
}
