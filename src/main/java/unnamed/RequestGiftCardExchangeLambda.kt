/*
 * Posts a gift card exchange built from the item, payee, account and QR code, with common header
 * parameters, and returns the whole API result rather than only its data.
 */
package unnamed

import com.cytato.dartsmatch.base.bean.exchange.ExchangeBean
import com.cytato.dartsmatch.base.result.ApiResult
import com.cytato.dartsmatch.http.param.RequestParam

suspend fun RequestGiftCardExchangeLambda(
    itemId: String,
    payee: String?,
    accountId: String,
    qrCode: String?,
): ApiResult<ExchangeBean> {
    val api = RetrofitClient.instance.apiService()
    return api.postExchange(
        RequestParam.requestGiftCardExchange(itemId, payee, accountId, qrCode),
        header = commonParams(),
    ).apiResult()
}
