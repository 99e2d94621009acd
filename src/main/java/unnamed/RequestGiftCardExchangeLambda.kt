package unnamed

import com.cytato.dartsmatch.http.param.RequestParam

suspend fun RequestGiftCardExchangeLambda(
    param: String,
    authToken: String,
    deviceId: String,
    appVersion: String,
): Any? {
    val api = RetrofitClient.instance.apiService()
    // Returns the apiResult() value itself, not its data field as sibling calls do.
    return api.postExchange(
        RequestParam.requestGiftCardExchange(param, authToken, deviceId, appVersion),
        header = emptyMap(),
    ).apiResult()
}
