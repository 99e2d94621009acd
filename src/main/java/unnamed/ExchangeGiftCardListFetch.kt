package unnamed

class ExchangeGiftCardListFetch : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val result = ApiClient
            .apiService()
            .getExchangeGiftCardList(y30.a())
            .apiResult()
            .data
        return result
    }
}
