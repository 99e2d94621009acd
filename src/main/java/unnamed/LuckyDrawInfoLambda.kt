/*
 * Requests lucky-draw info with an empty header map and returns the result's data.
 */
package unnamed

suspend fun LuckyDrawInfoLambda(): Any? {
    val api = RetrofitClient.instance.apiService()
    return api.getLuckyDrawInfo(header = emptyMap()).apiResult().data
}
