/*
 * Fetches the medal reward list with the common parameters and returns the response data.
 */
package unnamed

suspend fun getMedalRewardListCoroutine() =
    RetrofitClient.instance.apiService().getMedalRewardList(commonParams()).apiResult().data
