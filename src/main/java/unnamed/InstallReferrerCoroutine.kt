/*
 * Sends the install referrer to the API and returns the result of apiResult.
 */
package unnamed

import com.cytato.dartsmatch.base.result.ApiResult
import com.cytato.dartsmatch.http.param.RequestParam

class InstallReferrerCoroutine(private val installReferrer: String) : suspend () -> ApiResult<Any> {
  override suspend fun invoke() =
    RetrofitClient.instance.apiService().request(RequestParam.requestInstallReferrer(installReferrer), emptyMap()).apiResult()
}
