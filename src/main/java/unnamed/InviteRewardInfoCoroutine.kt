/*
 * Fetches the invite activity info with the common parameters and returns the response data.
 */
package unnamed

suspend fun getInviteRewardInfoCoroutine() =
    RetrofitClient.instance.apiService().getInviteActivityInfo(commonParams()).apiResult().data
