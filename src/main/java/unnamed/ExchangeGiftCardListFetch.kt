/*
 * Fetches the exchange gift card list with the common parameters and returns the API result's
 * data, which may be null.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.exchange.ExchangeCardBean

class ExchangeGiftCardListFetch : suspend () -> ExchangeCardBean? {

    override suspend fun invoke(): ExchangeCardBean? {
        val result = RetrofitClient.instance
            .apiService()
            .getExchangeGiftCardList(commonParams())
            .apiResult()
            .data
        return result
    }
}
