package unnamed

/**
 * Returns only the data field of the unwrapped response, not the wrapper.
 */
suspend fun getChestCoolingTimeCoroutine() =
    RetrofitClient.getService().open(createParamMap()).apiResult().data
