/*
 * Fetches the chest cooling time by calling the open endpoint with the common parameters and
 * returning the response data.
 */
package unnamed

suspend fun getChestCoolingTimeCoroutine() =
    RetrofitClient.instance.apiService().open(commonParams()).apiResult().data
