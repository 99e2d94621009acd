package unnamed

import com.cytato.dartsmatch.base.bean.exchange.ExchangeCardBean

class ExchangeGiftCardListFetch : suspend () -> ExchangeCardBean? {

    override suspend fun invoke(): ExchangeCardBean? {
        val result = ApiClient
            .apiService()
            .getExchangeGiftCardList(y30.a())
            .apiResult()
            .data
        return result
    }
}
