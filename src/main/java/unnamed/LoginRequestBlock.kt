/*
 * Builds login parameters from the account, registration type and password, sends them with the
 * shared headers through the Retrofit API service, and returns the apiResult of the response.
 */
package unnamed

import com.cytato.dartsmatch.http.param.RequestParam

class LoginRequestBlock(
    private val account: String,
    private val registerType: Int,
    private val password: String
) {
    suspend operator fun invoke(): Any? {
        val param = RequestParam.requestLoginParam(account, registerType, password)
        val headers = commonParams()

        val client = RetrofitClient.instance.apiService()
        val apiResult = client.requestLogin(param, headers)
        return apiResult.apiResult()
    }
}
