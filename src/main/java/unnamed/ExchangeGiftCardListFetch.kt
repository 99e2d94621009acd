package unnamed

class ExchangeGiftCardListFetch : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val result = RetrofitClient.instance
            .apiService()
            .getExchangeGiftCardList(commonParams())
            .apiResult()
            .data
        return result
    }
}
