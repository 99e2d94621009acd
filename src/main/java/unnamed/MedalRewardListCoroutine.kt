package unnamed

/**
 * Sends only the common params and returns just the response data.
 */
suspend fun getMedalRewardListCoroutine() =
    RetrofitClient.getService().getMedalRewardList(createParamMap()).apiResult().data
