package unnamed

public suspend fun fetchStoreExchangeList(): StoreExchangeListData? {
    // Sends an empty parameter map and returns the response data, possibly null.
    return RetrofitClient.instance.apiService().getStoreExchangeList(mapOf<String, Any>()).apiResult().data
}
