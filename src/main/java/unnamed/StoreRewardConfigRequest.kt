package unnamed

class StoreRewardConfigRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiResult = RetrofitClient.instance.apiService().getStoreRewardConfig(commonParams()).apiResult()
        // The payload is untyped here; a response without data gives null.
        return apiResult.data
    }
}
