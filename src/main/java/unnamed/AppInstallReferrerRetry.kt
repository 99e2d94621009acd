package unnamed

import kotlinx.coroutines.delay

// Stops on status 2, otherwise retries after a delay while the retry count allows it
class AppInstallReferrerRetry(private val retryCount: Int, private val viewModel: StoreViewModel, private val referrer: String) : suspend (ApiException) -> Unit {
    override suspend fun invoke(error: ApiException) {
        val it = error.code
        // Status 2 is final: the referrer info is stored and no retry follows.
        if (it != null && it == 2) {
            AppPrefs.instance.setAppInstallReferrerInfo("-2")
            return
        } else {
            // Counts up to 5 retry, so starting from 0 gives at most six retries, each 1.5 s
            // apart.
            if (retryCount > 5) {
                return
            }
            delay(1500L)
            viewModel.requestExchange(referrer, retryCount + 1)
            return
        }
    }
}
