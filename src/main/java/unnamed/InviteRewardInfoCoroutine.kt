package unnamed

/**
 * Sends only the common params and returns just the response data.
 */
suspend fun getInviteRewardInfoCoroutine() =
    RetrofitClient.getService().getInviteActivityInfo(createParamMap()).apiResult().data
